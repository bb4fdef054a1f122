package com.ct.rantu.business.widget.toolbar;

import android.view.View;

/**
 * 标题栏点击监听
 */
public class ToolbarActionListener {

    /**
     * The left (back) icon was tapped.
     */
    public void onHomeClick(View view) {
    }
}
