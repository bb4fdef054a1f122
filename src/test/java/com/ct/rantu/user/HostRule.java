/*
 * JUnit rule that gives each test a fresh StubServer and a Robolectric-built HostActivity. Before
 * each test it starts the server, points the app at it through the rantu.server.url system
 * property, and sets rantu.uid when an account is given. After the test it stops the server and
 * clears both properties. The helpers drive the host from the test thread: send, open and await
 * repeatedly idle the main looper until a condition holds, so asynchronous work posted to that
 * looper gets to run.
 */
package com.ct.rantu.user;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.brivovia.genericframework.basic.Environment;
import cn.brivovia.genericframework.basic.FrameworkFacade;
import cn.brivovia.genericframework.basic.IResultListener;
import cn.brivovia.genericframework.ui.BaseFragment;
import cn.brivovia.genericframework.ui.HostActivity;
import cn.brivovia.maso.base.ServiceFactory;

import com.ct.rantu.libraries.crop.CropDialogActivity;
import com.ct.rantu.user.profile.model.api.model.noah_user.homepage.user.IndexRequest;
import com.ct.rantu.user.profile.model.api.model.noah_user.homepage.user.IndexResponse;
import com.ct.rantu.user.profile.model.api.service.noah_user.homepage.UserService;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * A test's stand-in server and framework host, with the given account signed in (0: none).
 */
public class HostRule extends ExternalResource {

    /**
     * The account to sign in; any value of 0 or below leaves rantu.uid unset.
     */
    private final long uid;
    /**
     * Public and mutable so that a test can stop the server and replace it with a new one, as
     * AllEquipmentPageTest does.
     */
    public StubServer server;
    public HostActivity activity;

    public HostRule(long uid) {
        this.uid = uid;
    }

    @Override
    protected void before() throws Throwable {
        // Port 0 asks for any free port; the real port is read back with server.port() on the next
        // line.
        server = StubServer.start(0);
        System.setProperty("rantu.server.url", "http://127.0.0.1:" + server.port());
        // after() clears rantu.uid regardless, so a value that a test sets itself is also removed.
        if (uid > 0) {
            System.setProperty("rantu.uid", String.valueOf(uid));
        }
        // The properties are set before the activity is built so that anything read during setup
        // already sees them.
        activity = Robolectric.buildActivity(HostActivity.class).setup().get();
    }

    @Override
    protected void after() {
        server.stop();
        System.clearProperty("rantu.server.url");
        System.clearProperty("rantu.uid");
    }

    public Environment environment() {
        return FrameworkFacade.getInstance().getEnvironment();
    }

    /**
     * Sends the message and waits up to 5 s for its result; null when none came.
     */
    public Bundle send(String message, Bundle args) {
        // A one-element array, because the anonymous listener cannot assign a local variable; the
        // listener writes slot 0 and await polls it.
        final Bundle[] result = new Bundle[1];
        environment().sendMessage(message, args, new IResultListener() {
            @Override
            public void onResult(Bundle bundle) {
                result[0] = bundle;
            }
        });
        // A listener called with a null bundle looks the same as no answer: the wait runs the full
        // 5 s and send returns null.
        await(() -> result[0] != null, 5000);
        return result[0];
    }

    /**
     * Opens the page with its arguments in the host and waits for the condition on it.
     */
    public BaseFragment open(Class<?> page, Bundle args, Predicate<BaseFragment> ready) {
        // The top page is captured once, right after openPage, and ready is tested on that same
        // fragment.
        activity.openPage(page.getName(), args, null);
        BaseFragment top = activity.getTopPage();
        // A timeout does not fail here: top is returned whether or not ready ever held, so callers
        // must assert on it themselves.
        await(() -> ready.test(top), 5000);
        return top;
    }

    /**
     * The texts of the shown text views under view, in order.
     */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A view that is INVISIBLE or GONE is skipped together with its whole subtree; only this
        // view's own visibility is checked, not its ancestors'.
        if (view.getVisibility() == View.VISIBLE) {
            // Empty texts are left out; the order is depth-first, with a view's own text before
            // its children's texts.
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                texts.add(((TextView) view).getText().toString());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return texts;
    }

    /**
     * Runs the crop the host was just asked to start on a new picked image, hands its result back
     * to the host, and gives the crop activity.
     */
    public Activity cropNewImage() throws IOException {
        // The host must already have started an activity for result, otherwise
        // getNextStartedActivityForResult returns null and reading .intent throws.
        Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
        File picked = File.createTempFile("picked", ".png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // An 80 x 40 ARGB PNG written to a temp file serves as the picked image.
            Bitmap.createBitmap(80, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A copy of the crop intent gets the picked file as its data URI, so the crop activity
        // loads that image during setup.
        Activity cropper = Robolectric.buildActivity(CropDialogActivity.class, new Intent(crop).setData(Uri.fromFile(picked))).setup().get();
        // The cropper's result code and intent are fed back to the host as if its
        // startActivityForResult had returned; this relies on the cropper having set a result by
        // the end of setup.
        shadowOf(activity).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        return cropper;
    }

    /**
     * The user's summary as the server's homepage index gives it.
     */
    public static IndexResponse.ResponseDataSummary serverSummary(long ucid) throws IOException {
        IndexRequest request = new IndexRequest();
        request.data.ucid = ucid;
        // execute() runs the request synchronously on the test thread; a response without result
        // or data throws a NullPointerException in this chain.
        return ServiceFactory.create(UserService.class).index(request).execute().result.data.summary;
    }

    /**
     * Clicks the first shown text view under root whose text is text.
     */
    public static void click(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return;
        }
        // contentEquals compares the full character sequence, so only an exact text match triggers
        // the click, and the TextView's children are not searched.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            root.performClick();
            return;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                click(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }

    /**
     * Runs the main looper until the condition holds or the time is up.
     */
    public static void await(BooleanSupplier condition, long millis) {
        // Wall-clock deadline: the condition is checked before each round, so it returns at once
        // if the condition already holds; 5000 ms allows roughly 250 rounds of idle plus a 20 ms
        // sleep.
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // Runs the tasks queued on the main looper; the sleep then gives other threads time to
            // post results.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt is turned into an AssertionError so that the test fails instead of
                // looping on.
                throw new AssertionError(e);
            }
        }
    }
}
