/*
 * Stand-in for the framework host's container Activity (not served by any registry). It boots the
 * modules, then opens the page (extra "page": a class name, "args": its Bundle) or sends the
 * message (extra "message", "args", and "sync" for the variant that answers at once) it is given.
 * Pages stack up in one container; back closes the top page unless it handles back itself.
 */
package cn.brivovia.genericframework.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;

import cn.brivovia.genericframework.basic.Environment;
import cn.brivovia.genericframework.basic.FrameworkFacade;
import cn.brivovia.genericframework.basic.IResultListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HostActivity extends AppCompatActivity {

    public static final String EXTRA_PAGE = "page";
    public static final String EXTRA_MESSAGE = "message";
    public static final String EXTRA_ARGS = "args";
    public static final String EXTRA_SYNC = "sync";

    private final List<BaseFragment> pages = new ArrayList<>();
    private final Map<BaseFragment, IResultListener> resultListeners = new HashMap<>();
    private FrameLayout container;
    private Bundle messageResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);

        Environment environment = FrameworkFacade.getInstance().getEnvironment();
        environment.boot(getApplicationContext());
        environment.setCurrentActivity(this);

        Bundle args = getIntent().getBundleExtra(EXTRA_ARGS);
        String page = getIntent().getStringExtra(EXTRA_PAGE);
        String message = getIntent().getStringExtra(EXTRA_MESSAGE);
        if (page != null) {
            openPage(page, args, null);
        } else if (message != null && getIntent().getBooleanExtra(EXTRA_SYNC, false)) {
            messageResult = environment.sendMessageSync(message, args);
        } else if (message != null) {
            environment.sendMessage(message, args, new IResultListener() {
                @Override
                public void onResult(Bundle result) {
                    messageResult = result;
                }
            });
        }
    }

    /**
     * The result bundle of the message this Activity was started with, once it has answered.
     */
    public Bundle getMessageResult() {
        return messageResult;
    }

    public BaseFragment getTopPage() {
        return pages.isEmpty() ? null : pages.get(pages.size() - 1);
    }

    public void openPage(String className, Bundle args, IResultListener resultListener) {
        BaseFragment page;
        try {
            page = (BaseFragment) Class.forName(className).newInstance();
        } catch (Exception e) {
            throw new IllegalArgumentException(className, e);
        }
        page.bundleArguments = args != null ? args : new Bundle();
        if (resultListener != null) {
            resultListeners.put(page, resultListener);
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        BaseFragment top = getTopPage();
        if (top != null) {
            transaction.hide(top);
        }
        transaction.add(container.getId(), page).commitNow();
        pages.add(page);
        page.onForeground();
    }

    public void closePage(BaseFragment page) {
        if (!pages.remove(page)) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().remove(page);
        BaseFragment top = getTopPage();
        if (top != null) {
            transaction.show(top);
        }
        transaction.commitNow();
        IResultListener listener = resultListeners.remove(page);
        if (listener != null) {
            listener.onResult(page.getResultBundle() != null ? page.getResultBundle() : new Bundle());
        }
        if (top != null) {
            top.onForeground();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        BaseFragment top = getTopPage();
        if (top == null) {
            super.onBackPressed();
        } else if (!top.onBackPressed()) {
            closePage(top);
        }
    }
}
