/*
 * Stand-in for the UI kit's text view (not served by any registry): Android's TextView.
 */
package com.norrirel.uikit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class NGTextView extends TextView {

    public NGTextView(Context context) {
        super(context);
    }

    public NGTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NGTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public NGTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
