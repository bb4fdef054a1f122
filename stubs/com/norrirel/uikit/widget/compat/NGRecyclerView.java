/*
 * Stand-in for the UI kit's RecyclerView (not served by any registry): Android's RecyclerView.
 */
package com.norrirel.uikit.widget.compat;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class NGRecyclerView extends RecyclerView {

    public NGRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
