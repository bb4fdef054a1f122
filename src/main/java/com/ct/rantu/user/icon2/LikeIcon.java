/*
 * Fills a 40 by 40 icon with the single palette color, using one path that holds two disjoint
 * contours: a tall shape and a narrow bar on its left. DeleteIcon draws the same points turned
 * half a turn about the centre.
 */
package com.ct.rantu.user.icon2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Looper;

import com.ct.rantu.libraries.svg.SvgIcon;

public class LikeIcon extends SvgIcon {

    public LikeIcon() {
        defWidth = 40;
        defHeight = 40;

        mode = 0;

        colors = new int[]{
                0xffDDDDDD
        };

    }

    @Override
    public void draw(Object... args) {
        Canvas canvas = (Canvas) args[0];
        Looper looper = (Looper) args[1];

        Paint paint = obtainPaint(looper);
        setFlags(paint, 389);
        setStyle(paint, Paint.Style.FILL);

        Paint fillPaint = copyPaint(looper, paint);
        setColor(fillPaint, colors[0]);

        Path fillPath = obtainPath(looper);
        // The tall contour spans x 14 to about 34.9 and y 3 to 33. Its bottom edge at y 33 lines
        // up with the bottom of the bar.
        moveTo(fillPath, 19.80f, 3.00f);
        cubicTo(fillPath, 18.20f, 3.00f, 16.80f, 4.20f, 16.60f, 5.70f);
        lineTo(fillPath, 14.00f, 15.00f);
        lineTo(fillPath, 14.00f, 33.00f);
        lineTo(fillPath, 28.30f, 33.00f);
        cubicTo(fillPath, 30.20f, 33.00f, 31.90f, 31.70f, 32.30f, 29.80f);
        lineTo(fillPath, 34.90f, 20.00f);
        cubicTo(fillPath, 35.50f, 17.40f, 33.50f, 15.00f, 30.90f, 15.00f);
        lineTo(fillPath, 24.50f, 15.00f);
        cubicTo(fillPath, 23.70f, 15.00f, 23.00f, 14.40f, 23.00f, 13.50f);
        lineTo(fillPath, 23.00f, 6.30f);
        cubicTo(fillPath, 23.00f, 5.00f, 22.30f, 3.70f, 21.00f, 3.20f);
        cubicTo(fillPath, 20.60f, 3.10f, 20.20f, 3.00f, 19.80f, 3.00f);
        lineTo(fillPath, 19.80f, 3.00f);
        close(fillPath);

        // Bar from x 5 to 11 and y 15 to 33, rounded on the left with radius 3, for example from
        // (8,15) to (5,18). The 3-unit gap to x 14 keeps the contours apart.
        moveTo(fillPath, 11.00f, 15.00f);
        lineTo(fillPath, 8.00f, 15.00f);
        cubicTo(fillPath, 6.30f, 15.00f, 5.00f, 16.40f, 5.00f, 18.00f);
        lineTo(fillPath, 5.00f, 30.00f);
        cubicTo(fillPath, 5.00f, 31.70f, 6.30f, 33.00f, 8.00f, 33.00f);
        lineTo(fillPath, 11.00f, 33.00f);
        lineTo(fillPath, 11.00f, 15.00f);
        lineTo(fillPath, 11.00f, 15.00f);
        close(fillPath);

        setFillType(fillPath, Path.FillType.WINDING);
        drawPath(canvas, fillPath, fillPaint);

        recycle(looper);
    }
}
