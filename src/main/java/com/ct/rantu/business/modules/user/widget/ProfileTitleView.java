/*
 * A LinearLayout adding no behaviour; its one constructor takes XML attributes, so it is built by
 * layout inflation.
 */
package com.ct.rantu.business.modules.user.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 用户头衔: a row that the user's dressed titles are bound into.
 */
public class ProfileTitleView extends LinearLayout {

    public ProfileTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
