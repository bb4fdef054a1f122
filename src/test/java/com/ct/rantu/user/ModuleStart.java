package com.ct.rantu.user;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.brivovia.genericframework.ui.HostActivity;

import com.alibaba.fastjson.JSON;
import com.ct.rantu.platformadapter.gundam.PageAlias;
import com.ct.rantu.platformadapter.gundam.PageName;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * The module's start (README, "Start"), not a test: starts the stand-in server (-Drantu.server.port,
 * any free port by default; -Drantu.uid is the signed-in account), boots the module in the
 * framework host, opens the page given by -Dpage (class name or page alias) or sends the message
 * given by -Dmessage (-Dsync=true for the variant that answers at once), with -Dargs
 * (key=value,...: 12L is a long, 12 an int, true / false a boolean, anything else a string). It
 * prints the texts the screen shows or the message's result bundle, and saves the screen to
 * target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ModuleStart {

    @Test
    public void start() throws Exception {
        // Integer.getInteger reads the rantu.server.port system property; when it is absent, port
        // 0 selects any free port.
        StubServer server = StubServer.start(Integer.getInteger("rantu.server.port", 0));
        System.setProperty("rantu.server.url", "http://127.0.0.1:" + server.port());
        try {
            run();
        } finally {
            server.stop();
        }
    }

    private void run() throws Exception {
        // Sends android.util.Log output to stdout so that the module's logs appear in the run.
        ShadowLog.stream = System.out;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HostActivity.class);
        // Without -Dargs the text is empty; split gives one empty pair, which the parser skips,
        // leaving an empty bundle.
        Bundle args = parseArgs(System.getProperty("args", ""));
        intent.putExtra(HostActivity.EXTRA_ARGS, args);
        String page = System.getProperty("page");
        String message = System.getProperty("message");
        // When both properties are given, page wins and message is ignored; when neither is given,
        // the host gets only the args.
        if (page != null) {
            intent.putExtra(HostActivity.EXTRA_PAGE, resolvePage(page));
        } else if (message != null) {
            intent.putExtra(HostActivity.EXTRA_MESSAGE, message);
            // Boolean.getBoolean is true only when the sync property equals "true", ignoring case.
            intent.putExtra(HostActivity.EXTRA_SYNC, Boolean.getBoolean("sync"));
        }
        HostActivity activity = Robolectric.buildActivity(HostActivity.class, intent).setup().get();

        // Without a message the condition is always false, so a page run idles the looper for the
        // full 5 s to let the page load; a message run stops as soon as a result arrives.
        HostRule.await(() -> message != null && activity.getMessageResult() != null, 5000);
        System.out.println("module started: " + UserModuleApplication.getInstance().getModuleName());
        if (message != null) {
            System.out.println("result of " + message + ": " + describe(activity.getMessageResult()));
        }
        // Only the most recent toast is reported.
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        View screen = activity.getWindow().getDecorView();
        printTexts(screen);
        // Only the most recent dialog is checked, and it is printed only if it is still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog:");
            printTexts(dialog.getWindow().getDecorView());
        }
        saveScreen(screen, new File("target/screen.png"));
    }

    /**
     * Example: "uid=12L,n=3,on=true,name=a=b" gives long uid 12, int n 3, boolean on true and
     * string name "a=b", because the split is at the first '='. Pairs without '=' or with an empty
     * key are skipped, values cannot contain commas, and "TRUE" stays a string because the check
     * is case-sensitive.
     */
    private static Bundle parseArgs(String text) {
        Bundle bundle = new Bundle();
        for (String pair : text.split(",")) {
            int at = pair.indexOf('=');
            if (at <= 0) {
                continue;
            }
            String key = pair.substring(0, at);
            String value = pair.substring(at + 1);
            // The L suffix is tested first, otherwise "12L" would fall through to a string. Digits
            // too large for an int, such as 99999999999, match the int pattern and make parseInt
            // throw.
            if (value.matches("-?\\d+L")) {
                bundle.putLong(key, Long.parseLong(value.substring(0, value.length() - 1)));
            } else if (value.matches("-?\\d+")) {
                bundle.putInt(key, Integer.parseInt(value));
            } else if (value.equals("true") || value.equals("false")) {
                bundle.putBoolean(key, Boolean.parseBoolean(value));
            } else {
                bundle.putString(key, value);
            }
        }
        return bundle;
    }

    /**
     * A page alias is looked up among the module's compiled pages; anything else is a class name.
     */
    private static String resolvePage(String page) throws Exception {
        // Relative to the working directory, so this expects to run from the module root after
        // compilation; a missing directory makes Files.walk throw.
        Path root = Paths.get("target/classes");
        List<Path> classes;
        try (Stream<Path> files = Files.walk(root.resolve("com/ct/rantu/user"))) {
            classes = files.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
        }
        for (Path file : classes) {
            // For example, target/classes/com/ct/rantu/user/X.class becomes com.ct.rantu.user.X;
            // nested classes keep their $ name.
            String name = root.relativize(file).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "");
            // initialize=false loads each class without running its static initializers while
            // scanning.
            Class<?> type = Class.forName(name, false, ModuleStart.class.getClassLoader());
            PageAlias alias = type.getAnnotation(PageAlias.class);
            PageName pageName = type.getAnnotation(PageName.class);
            // Either the PageAlias value or the PageName name matches; the first match in walk
            // order wins, and with no match the input is returned unchanged and treated as a class
            // name.
            if ((alias != null && alias.value().equals(page)) || (pageName != null && pageName.name().equals(page))) {
                return name;
            }
        }
        return page;
    }

    /**
     * Gives "none" for a null bundle; otherwise it produces something like {result=true,
     * followStatus=1}, in keySet order, with Parcelable values serialized to JSON by fastjson.
     */
    private static String describe(Bundle bundle) {
        if (bundle == null) {
            return "none";
        }
        StringBuilder text = new StringBuilder("{");
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            // A length above 1 means an entry already follows the opening brace, so a separator is
            // needed.
            text.append(text.length() > 1 ? ", " : "").append(key).append('=')
                    .append(value instanceof Parcelable ? JSON.toJSONString(value) : value);
        }
        return text.append('}').toString();
    }

    /**
     * Uses the same visible, non-empty, depth-first walk as HostRule.texts, but prints each text
     * with a "screen: " prefix.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("screen: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    private static void saveScreen(View screen, File file) throws Exception {
        // Math.max(1, ...) prevents createBitmap from throwing on a zero width or height when the
        // view has not been laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, screen.getWidth()), Math.max(1, screen.getHeight()), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // FileOutputStream does not create directories, so target/ must already exist.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen saved: " + file.getPath());
    }
}
