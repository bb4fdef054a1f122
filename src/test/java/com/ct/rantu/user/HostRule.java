package com.ct.rantu.user;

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

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;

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

    private final long uid;
    public StubServer server;
    public HostActivity activity;

    public HostRule(long uid) {
        this.uid = uid;
    }

    @Override
    protected void before() throws Throwable {
        server = StubServer.start(0);
        System.setProperty("rantu.server.url", "http://127.0.0.1:" + server.port());
        if (uid > 0) {
            System.setProperty("rantu.uid", String.valueOf(uid));
        }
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
        final Bundle[] result = new Bundle[1];
        environment().sendMessage(message, args, new IResultListener() {
            @Override
            public void onResult(Bundle bundle) {
                result[0] = bundle;
            }
        });
        await(() -> result[0] != null, 5000);
        return result[0];
    }

    /**
     * Opens the page with its arguments in the host and waits for the condition on it.
     */
    public BaseFragment open(Class<?> page, Bundle args, Predicate<BaseFragment> ready) {
        activity.openPage(page.getName(), args, null);
        BaseFragment top = activity.getTopPage();
        await(() -> ready.test(top), 5000);
        return top;
    }

    /**
     * The texts of the shown text views under view, in order.
     */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() == View.VISIBLE) {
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
     * Clicks the first shown text view under root whose text is text.
     */
    public static void click(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return;
        }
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
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
