package com.ct.rantu.business.widget.toolbar;

import android.view.View;

/**
 * 标题栏点击监听, 左侧按钮称作 left
 */
public class ToolbarClickListener extends ToolbarActionListener {

    public void onLeftClick(View view) {
    }

    @Override
    public void onHomeClick(View view) {
        onLeftClick(view);
    }
}
