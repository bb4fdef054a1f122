/*
 * Fills a 40 by 40 icon made of two contours in one path with the single palette color. Every
 * point is that of LikeIcon turned half a turn about (20,20): (x,y) becomes (40-x,40-y), so
 * LikeIcon's (19.8,3) becomes (20.2,37) here.
 */
package com.ct.rantu.user.icon2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Looper;

import com.ct.rantu.libraries.svg.SvgIcon;

public class DeleteIcon extends SvgIcon {

    public DeleteIcon() {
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
        // Narrow bar from x 29 to 35 and y 7 to 25, with corners of radius 3 rounded on the right
        // side.
        moveTo(fillPath, 32.00f, 7.00f);
        lineTo(fillPath, 29.00f, 7.00f);
        lineTo(fillPath, 29.00f, 25.00f);
        lineTo(fillPath, 32.00f, 25.00f);

        cubicTo(fillPath, 33.70f, 25.00f, 35.00f, 23.60f, 35.00f, 22.00f);
        lineTo(fillPath, 35.00f, 10.00f);
        cubicTo(fillPath, 35.00f, 8.30f, 33.70f, 7.00f, 32.00f, 7.00f);
        lineTo(fillPath, 32.00f, 7.00f);
        close(fillPath);

        // The main shape spans x 5.1 to 26, leaving a 3-unit gap to the bar, so the two contours
        // never overlap.
        moveTo(fillPath, 26.00f, 7.00f);
        lineTo(fillPath, 11.70f, 7.00f);
        cubicTo(fillPath, 9.80f, 7.00f, 8.10f, 8.30f, 7.70f, 10.20f);
        lineTo(fillPath, 5.10f, 20.00f);
        cubicTo(fillPath, 4.50f, 22.60f, 6.50f, 25.00f, 9.10f, 25.00f);
        lineTo(fillPath, 15.50f, 25.00f);
        cubicTo(fillPath, 16.30f, 25.00f, 17.00f, 25.60f, 17.00f, 26.50f);
        lineTo(fillPath, 17.00f, 33.70f);
        cubicTo(fillPath, 17.00f, 35.00f, 17.70f, 36.30f, 19.00f, 36.80f);
        cubicTo(fillPath, 19.40f, 37.00f, 19.80f, 37.00f, 20.20f, 37.00f);
        cubicTo(fillPath, 21.80f, 37.00f, 23.20f, 35.80f, 23.40f, 34.30f);
        lineTo(fillPath, 26.00f, 25.00f);
        lineTo(fillPath, 26.00f, 7.00f);
        lineTo(fillPath, 26.00f, 7.00f);
        close(fillPath);

        // Since the contours are disjoint, winding and even-odd fill give the same result here.
        setFillType(fillPath, Path.FillType.WINDING);

        drawPath(canvas, fillPath, fillPaint);

        recycle(looper);

    }
}
