/*
 * Stand-in for the UI kit's page switch animation info (not served by any registry): where on screen
 * the opening view is and the image it shows.
 */
package com.norrirel.uikit.widget.switchlayout;

import android.graphics.Rect;
import android.view.View;

public class AnimInfo {

    public final Rect bounds = new Rect();
    public final String imageUrl;

    public AnimInfo(View view, String imageUrl) {
        view.getGlobalVisibleRect(bounds);
        this.imageUrl = imageUrl;
    }
}
