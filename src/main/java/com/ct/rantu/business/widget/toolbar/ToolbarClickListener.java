/*
 * Turns the action-named callbacks of ToolbarActionListener into place-named hooks. Each
 * overridden method only forwards to its match, so a subclass overrides onLeftClick and its
 * siblings, and a back-arrow tap on SubToolBar arrives as onLeftClick.
 */
package com.ct.rantu.business.widget.toolbar;

import android.view.View;

/**
 * 标题栏点击监听, named by place: left, title, right icon (the first right slot) and right (the
 * second).
 */
public class ToolbarClickListener extends ToolbarActionListener {

    public void onLeftClick(View view) {
    }

    public void onTitleClick(View view) {
    }

    public void onRightIconClick(View view) {
    }

    public void onRightClick(View view) {
    }

    @Override
    public void onHomeClick(View view) {
        onLeftClick(view);
    }

    @Override
    public void onEditClick(View view) {
        onTitleClick(view);
    }

    @Override
    public void onMessageClick(View view) {
        onRightIconClick(view);
    }

    @Override
    public void onSettingsClick(View view) {
        onRightClick(view);
    }
}
