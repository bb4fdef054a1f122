/*
 * Stand-in for the UI kit's ratio image view (not served by any registry): an ImageView whose
 * height is its width times the ratio.
 */
package com.norrirel.uikit.widget.imageview;

import android.content.Context;
import android.widget.ImageView;

public class SquareImageView extends ImageView {

    private float ratio = 1f;

    public SquareImageView(Context context) {
        super(context);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, Math.round(width * ratio));
    }
}
