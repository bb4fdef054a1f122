/*
 * Turns a registered SvgIcon into a Drawable, a new one per call, so a tint set by one caller does
 * not reach another. The drawable scales the icon's own unit box to its bounds. It draws through
 * an offscreen layer whose paint carries the alpha and colour filter.
 */
package com.ct.rantu.libraries.svg;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Looper;

/**
 * Drawables of the registered icons.
 */
public class SvgHelper {

    /**
     * A drawable of the registered icon for resId, or null when no factory has one.
     */
    public static Drawable getDrawable(int resId) {
        SvgIcon icon = SvgIconRegistry.getIcon(resId);
        return icon == null ? null : new IconDrawable(icon);
    }

    /**
     * Draws the icon scaled to its bounds. Alpha and colour filter apply to the icon as a whole,
     * through a layer.
     */
    private static class IconDrawable extends Drawable {

        private final SvgIcon icon;
        private final Paint layerPaint = new Paint();

        IconDrawable(SvgIcon icon) {
            this.icon = icon;
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            // The layer paint is applied once, when the layer is restored, so overlapping paths
            // fade or tint as one image rather than each on its own.
            int count = canvas.saveLayer(new RectF(bounds), layerPaint);
            canvas.translate(bounds.left, bounds.top);
            // Each axis scales on its own: a 24x24 icon in 48x36 bounds draws at 2 by 1.5.
            canvas.scale(bounds.width() / (float) icon.getWidth(), bounds.height() / (float) icon.getHeight());
            // The current thread's looper picks which pool of paints and paths the icon uses.
            icon.draw(canvas, Looper.myLooper());
            canvas.restoreToCount(count);
        }

        @Override
        public int getIntrinsicWidth() {
            return icon.getWidth();
        }

        @Override
        public int getIntrinsicHeight() {
            return icon.getHeight();
        }

        @Override
        public void setAlpha(int alpha) {
            layerPaint.setAlpha(alpha);
            invalidateSelf();
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            layerPaint.setColorFilter(colorFilter);
            invalidateSelf();
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
