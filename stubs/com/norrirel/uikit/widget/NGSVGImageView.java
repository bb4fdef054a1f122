/*
 * Stand-in for the UI kit's SVG image view (not served by any registry): an ImageView whose image
 * resource is a raw icon id, shown as the icon that a registered factory draws; an id that no
 * factory draws shows a plain grey dot in its place.
 */
package com.norrirel.uikit.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.ct.rantu.libraries.svg.SvgHelper;

public class NGSVGImageView extends ImageView {

    public NGSVGImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageResource(int resId) {
        Drawable icon = SvgHelper.getDrawable(resId);
        if (icon == null) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(Color.GRAY);
            dot.setSize(24, 24);
            icon = dot;
        }
        setImageDrawable(icon);
    }
}
