/*
 * A horizontal title bar of three text views built in code: a back arrow on the left, a title that
 * takes the spare width, and an empty right slot. Only the back arrow gets a click handler, which
 * forwards to the listener given to setActionListener. The arrow starts hidden until
 * showBackButton or setLeftIcon1Visible(true) shows it.
 */
package com.ct.rantu.business.widget.toolbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 二级页面标题栏: 左侧返回, 标题, 右侧图标
 */
public class SubToolBar extends LinearLayout {

    private final TextView leftIcon1;
    private final TextView titleView;
    private final TextView rightIcon1;
    private ToolbarActionListener actionListener;

    public SubToolBar(Context context) {
        this(context, null);
    }

    public SubToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 12dp is turned into pixels for the current density, giving 24 px at density 2.0, and
        // used on all four sides.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);
        // Children are added in this order, so the arrow is first, the title sits in the middle
        // and the right view is last.
        leftIcon1 = addText("<", 0);
        titleView = addText("", 1);
        rightIcon1 = addText("", 0);
        leftIcon1.setVisibility(GONE);
        leftIcon1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so it can be set before or after
                // construction; with none set, the tap does nothing.
                if (actionListener != null) {
                    actionListener.onHomeClick(v);
                }
            }
        });
    }

    private TextView addText(String text, float weight) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        // Weight 0 wraps the text; any other weight uses width 0 so that LinearLayout gives that
        // view the width left after the others.
        addView(view, new LayoutParams(weight == 0 ? LayoutParams.WRAP_CONTENT : 0, LayoutParams.WRAP_CONTENT, weight));
        return view;
    }

    public void applyDefaultStyle() {
        setBackgroundColor(Color.WHITE);
        titleView.setTextColor(Color.BLACK);
        leftIcon1.setTextColor(Color.BLACK);
    }

    public void showBackButton() {
        setLeftIcon1Visible(true);
    }

    public void setLeftIcon1Visible(boolean visible) {
        leftIcon1.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRightIcon1Visible(boolean visible) {
        rightIcon1.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setActionListener(ToolbarActionListener listener) {
        actionListener = listener;
    }
}
