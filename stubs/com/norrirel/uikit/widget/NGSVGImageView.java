/*
 * Stand-in for the UI kit's SVG image view (not served by any registry): an ImageView whose image
 * resource is a raw icon id, shown as the icon that a registered factory draws.
 */
package com.norrirel.uikit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.ct.rantu.libraries.svg.SvgHelper;

public class NGSVGImageView extends ImageView {

    public NGSVGImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageResource(int resId) {
        setImageDrawable(SvgHelper.getDrawable(resId));
    }
}
