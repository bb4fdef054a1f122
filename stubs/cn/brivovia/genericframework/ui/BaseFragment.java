/*
 * Stand-in for the framework host's page base (not served by any registry): a support-library
 * Fragment with its page arguments, its result bundle and the host's page hooks.
 */
package cn.brivovia.genericframework.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import cn.brivovia.genericframework.basic.Environment;
import cn.brivovia.genericframework.basic.FrameworkFacade;

public class BaseFragment extends Fragment {

    /**
     * The arguments the page was opened with; never null.
     */
    public Bundle bundleArguments = new Bundle();

    private Bundle resultBundle;

    public Environment getEnvironment() {
        return FrameworkFacade.getInstance().getEnvironment();
    }

    public void setResultBundle(Bundle resultBundle) {
        this.resultBundle = resultBundle;
    }

    public Bundle getResultBundle() {
        return resultBundle;
    }

    /**
     * True when the page handled the back key itself; otherwise the host closes it.
     */
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Called each time the page becomes the top page; the host tells the child pages that are in
     * front too (a pager's current page).
     */
    public void onForeground() {
        if (getHost() == null) {
            return;
        }
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof BaseFragment && child.getUserVisibleHint()) {
                ((BaseFragment) child).onForeground();
            }
        }
    }

    public BaseFragment createFragment(String className) {
        try {
            return (BaseFragment) Class.forName(className).newInstance();
        } catch (Exception e) {
            throw new IllegalArgumentException(className, e);
        }
    }

    /**
     * Closes this page; the host hands its result bundle to the opener.
     */
    public void popCurrentFragment() {
        ((HostActivity) getActivity()).closePage(this);
    }
}
