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

    /**
     * The title was tapped.
     */
    public void onEditClick(View view) {
    }

    /**
     * The first right icon (messages) was tapped.
     */
    public void onMessageClick(View view) {
    }

    /**
     * The second right icon (settings) was tapped.
     */
    public void onSettingsClick(View view) {
    }
}
