/*
 * A toolbar frame whose subclass names the layout. initView inflates that layout into this view,
 * finds the slot views and wires four taps to the action listener, which is looked up at tap time.
 * The white background drawable is kept so that setBgAlpha can fade it, and getStatusBarHeight
 * reads the platform's status-bar dimension.
 */
package com.ct.rantu.business.widget.toolbar;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ct.rantu.R;

/**
 * 标题栏基类: inflates its layout (getLayoutId) with two left slots, a title area and two right
 * slots (ids toolbar_left_slot_1, toolbar_left_slot_2, toolbar_title_layout,
 * toolbar_right_slot_1, toolbar_right_slot_2), and tells its action listener which was tapped:
 * left slot 1 is home, the title is edit, right slot 1 the messages and right slot 2 the settings.
 */
public abstract class BaseToolBar extends FrameLayout {

    protected View leftSlot1View;
    protected View leftSlot2View;
    protected View rightSlot1View;
    protected View rightSlot2View;
    protected ViewGroup titleLayout;

    /**
     * One drawable set as the background, so later alpha changes apply to what is shown.
     */
    private final ColorDrawable background = new ColorDrawable(Color.WHITE);
    private ToolbarActionListener actionListener;

    public BaseToolBar(Context context) {
        this(context, null);
    }

    public BaseToolBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BaseToolBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // initView runs inside the constructor, so a subclass's getLayoutId runs before that
        // subclass's fields are set.
        initView(context);
    }

    public abstract int getLayoutId();

    public void initView(Context context) {
        inflate(context, getLayoutId(), this);
        setBackground(background);
        leftSlot1View = findViewById(R.id.toolbar_left_slot_1);
        leftSlot2View = findViewById(R.id.toolbar_left_slot_2);
        // This field holds the slot's icon view, while the message tap is set on the slot itself
        // below.
        rightSlot1View = findViewById(R.id.toolbar_right_slot_1_icon);
        rightSlot2View = findViewById(R.id.toolbar_right_slot_2);
        titleLayout = (ViewGroup) findViewById(R.id.toolbar_title_layout);
        // The listener is read at tap time, so it may be set after construction; taps before that
        // do nothing.
        leftSlot1View.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onHomeClick(v);
                }
            }
        });
        titleLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onEditClick(v);
                }
            }
        });
        findViewById(R.id.toolbar_right_slot_1).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onMessageClick(v);
                }
            }
        });
        rightSlot2View.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onSettingsClick(v);
                }
            }
        });
    }

    public void setActionListener(ToolbarActionListener listener) {
        actionListener = listener;
    }

    /**
     * The background's opacity, 0 to 1.
     */
    public void setBgAlpha(float alpha) {
        // Example: 0.5 gives Math.round(127.5) = 128 out of 255.
        background.setAlpha(Math.round(alpha * 255));
    }

    public int getStatusBarHeight(Resources resources) {
        // Looks up the platform's status_bar_height dimension; the result is 0 when the resource
        // is missing.
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
