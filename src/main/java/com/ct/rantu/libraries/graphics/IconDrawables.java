/*
 * Looks up a registered icon through SvgHelper and tints it. SRC_IN keeps the icon's shape and
 * alpha but paints every covered pixel in the colour resolved from colorRes. Each call gets a new
 * drawable, so the tint stays with this caller.
 */
package com.ct.rantu.libraries.graphics;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import com.ct.rantu.libraries.svg.SvgHelper;

public class IconDrawables {

    /**
     * The registered icon for resId in the colour colorRes, or null when no factory has the icon.
     */
    public static Drawable getDrawable(Context context, int resId, int colorRes) {
        Drawable drawable = SvgHelper.getDrawable(resId);
        if (drawable != null) {
            drawable.setColorFilter(new PorterDuffColorFilter(context.getColor(colorRes), PorterDuff.Mode.SRC_IN));
        }
        return drawable;
    }
}
