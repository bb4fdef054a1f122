/*
 * A PlainPage whose only change is the title it returns; everything else comes from PlainPage.
 */
package com.ct.rantu.business.settings.fragment;

import com.ct.rantu.platformadapter.gundam.PlainPage;

/**
 * 设置: a page of another module, here the plainest page that shows what it was given.
 */
public class MainSettingFragment extends PlainPage {

    @Override
    protected CharSequence getTitle() {
        return "设置";
    }
}
