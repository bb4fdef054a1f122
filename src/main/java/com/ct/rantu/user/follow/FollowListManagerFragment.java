/*
 * Container page with two tabs, follow (关注) and fans (粉丝), each backed by a FollowListFragment in
 * a ViewPager. initView builds the tab list, adds a page-change listener and a TabsAdapter, and
 * links the TabLayout. It then selects the tab named by the tab_select_index argument and puts
 * that tab's name in the title bar. TabsAdapter creates one list fragment per position and caches
 * it, gives it a copy of this page's arguments, and adds the follow flag to that copy when the
 * fragment is first created. tabIndexOf maps the flag back to a tab position.
 */
package com.ct.rantu.user.follow;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;

import cn.brivovia.genericframework.ui.BaseFragment;

import com.ct.rantu.R;
import com.ct.rantu.platformadapter.gundam.SimpleFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 关注列表容器
 *
 */
public class FollowListManagerFragment extends SimpleFragment {
    private ViewPager viewPager;
    private TabLayout tabLayout;
    List<TabInfo> tabs;

    /**
     * 根据关注点状态映射tab索引
     *
     * @param following true:关注列表 false:粉丝列表
     */
    public static int tabIndexOf(boolean following) {
        // Must agree with the order in which initView adds tabs: follow at 0, fans at 1.
        return following ? 0 : 1;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_follow_manager;
    }

    @Override
    public final int getFeature() {
        return 6;
    }

    @Override
    public final void initView() {
        tabLayout = (TabLayout) findViewById(R.id.tlMyFollow);
        viewPager = (ViewPager) findViewById(R.id.vpMyFollow);
        // tabs is built before setAdapter because the adapter's getCount and getItem read it.
        tabs = new ArrayList<>();
        tabs.add(new TabInfo("关注", true, "gzym"));
        tabs.add(new TabInfo("粉丝", false, "bgzym"));

        viewPager.addOnPageChangeListener(new FollowTabPageChangeListener(this));
        viewPager.setAdapter(new TabsAdapter(getChildFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);

        int currentItem = 0;
        Bundle bundle = this.bundleArguments;
        // 取出要选中的页签索引
        if (bundle.containsKey("tab_select_index")) {
            currentItem = bundle.getInt("tab_select_index");
            // Without the key, the pager stays on tab 0 and the title bar is left unchanged; an
            // index of tabs.size() or more still reaches setCurrentItem but skips the title
            // update.
            viewPager.setCurrentItem(currentItem);
            if (tabs != null && currentItem < tabs.size()) {
                titleBar.setTitle(tabs.get(currentItem).title);
            }
        }
    }

    /**
     * 初始化标题
     */
    @Override
    public final void initTitleBar() {
        super.initTitleBar();
        titleBar.applyDefaultStyle();
        titleBar.showBackButton();
        titleBar.setRightIcon1Visible(false);
        titleBar.setActionListener(new FollowManagerActionListener(this));
    }

    /**
     * Tab info
     */
    final class TabInfo {
        public String pageAlias;
        public String title;
        public boolean isFollowTab;

        public TabInfo(String title, boolean isFollowTab, String pageAlias) {
            this.title = title;
            this.isFollowTab = isFollowTab;
            this.pageAlias = pageAlias;
        }
    }

    /**
     * Tab fragment adapter
     */
    public final class TabsAdapter extends FragmentPagerAdapter {

        /**
         * Keyed by pager position, so each tab's fragment is created once per adapter and returned
         * again on later requests.
         */
        private SparseArray<BaseFragment> fragmentCache = new SparseArray<>();

        public TabsAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public final int getCount() {
            if (tabs != null) {
                return tabs.size();
            }

            return 0;
        }

        @Override
        public final Fragment getItem(int position) {
            BaseFragment fragment = null;
            if (tabs != null && position < tabs.size()) {
                // A fresh copy is made on each call, so the container's uid argument reaches the
                // list fragment while the container's own bundle stays unmodified.
                Bundle arguments = new Bundle(bundleArguments);
                fragment = fragmentCache.get(position);
                if (fragment == null) {
                    // isFollowTab is true only for tab 0, so position 0 gets the follow list and
                    // position 1 the fan list.
                    arguments.putBoolean("isFollow ", tabs.get(position).isFollowTab);
                    fragment = createFragment(FollowListFragment.class.getName());
                    fragmentCache.put(position, fragment);
                }
                if (fragment != null) {
                    // Runs for new and cached fragments alike, replacing their arguments with the
                    // copy made on this call.
                    fragment.bundleArguments = arguments;
                }
            }
            return fragment;
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            // setupWithViewPager takes the tab labels from here, so the tabs read 关注 and 粉丝.
            return tabs != null ? tabs.get(position).title : "";
        }
    }
}
