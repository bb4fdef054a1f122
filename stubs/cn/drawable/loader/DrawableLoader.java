/*
 * Stand-in for the drawable loading library (not served by any registry): loads a raw icon id as
 * the icon that a registered factory draws, tinted with a colour resource.
 */
package cn.drawable.loader;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.ct.rantu.libraries.graphics.IconDrawables;

public class DrawableLoader {

    /**
     * Null when no factory has the icon.
     */
    public static Drawable loadTinted(Context context, int resId, int colorRes) {
        return IconDrawables.getDrawable(context, resId, colorRes);
    }
}
