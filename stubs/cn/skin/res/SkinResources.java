/*
 * Stand-in for the skin resources library (not served by any registry): gives a raw icon id as the
 * icon that a registered factory draws.
 */
package cn.skin.res;

import android.graphics.drawable.Drawable;

import com.ct.rantu.libraries.svg.SvgHelper;

public class SkinResources {

    /**
     * Null when no factory has the icon.
     */
    public static Drawable getDrawable(int resId) {
        return SvgHelper.getDrawable(resId);
    }
}
