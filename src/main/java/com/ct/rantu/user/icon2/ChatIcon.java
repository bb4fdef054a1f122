/*
 * Fills a 40 by 40 icon as one path of four contours, a large rounded outline and three small
 * circles, drawn once with the single palette color.
 */
package com.ct.rantu.user.icon2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Looper;

import com.ct.rantu.libraries.svg.SvgIcon;

public class ChatIcon extends SvgIcon {

    public ChatIcon() {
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

        Paint fill = copyPaint(looper, paint);
        setColor(fill, colors[0]);

        // The outer contour runs from the right side up over the top, down the left and back along
        // the bottom, the opposite turning direction to the three circles below.
        Path fillPath = obtainPath(looper);
        moveTo(fillPath, 35.90f, 30.30f);
        lineTo(fillPath, 35.50f, 28.70f);
        cubicTo(fillPath, 35.00f, 27.00f, 34.90f, 25.10f, 35.40f, 23.40f);
        cubicTo(fillPath, 36.00f, 21.30f, 36.10f, 18.90f, 35.60f, 16.50f);
        cubicTo(fillPath, 34.10f, 10.10f, 28.00f, 5.00f, 20.40f, 5.00f);
        cubicTo(fillPath, 11.20f, 5.00f, 3.90f, 12.70f, 5.20f, 21.70f);
        cubicTo(fillPath, 6.20f, 28.70f, 12.60f, 34.30f, 20.50f, 34.30f);
        cubicTo(fillPath, 22.80f, 34.30f, 23.20f, 33.90f, 25.20f, 33.90f);
        cubicTo(fillPath, 27.60f, 33.90f, 31.10f, 34.90f, 31.10f, 34.90f);
        cubicTo(fillPath, 31.40f, 35.00f, 31.80f, 35.00f, 32.10f, 35.00f);
        cubicTo(fillPath, 34.60f, 35.00f, 36.60f, 32.70f, 35.90f, 30.30f);
        close(fillPath);

        // Circles of radius 2.5 centred on y 19.5 at x 12.5, 20.5 and 28.5, spaced 8 apart and
        // spanning 10 to 15, 18 to 23 and 26 to 31 across.
        moveTo(fillPath, 12.50f, 22.00f);
        cubicTo(fillPath, 11.10f, 22.00f, 10.00f, 20.90f, 10.00f, 19.50f);
        cubicTo(fillPath, 10.00f, 18.10f, 11.10f, 17.00f, 12.50f, 17.00f);
        cubicTo(fillPath, 13.90f, 17.00f, 15.00f, 18.10f, 15.00f, 19.50f);
        cubicTo(fillPath, 15.00f, 20.90f, 13.90f, 22.00f, 12.50f, 22.00f);
        close(fillPath);

        moveTo(fillPath, 20.50f, 22.00f);
        cubicTo(fillPath, 19.10f, 22.00f, 18.00f, 20.90f, 18.00f, 19.50f);
        cubicTo(fillPath, 18.00f, 18.10f, 19.10f, 17.00f, 20.50f, 17.00f);
        cubicTo(fillPath, 21.90f, 17.00f, 23.00f, 18.10f, 23.00f, 19.50f);
        cubicTo(fillPath, 23.00f, 20.90f, 21.90f, 22.00f, 20.50f, 22.00f);
        close(fillPath);

        moveTo(fillPath, 28.50f, 22.00f);
        cubicTo(fillPath, 27.10f, 22.00f, 26.00f, 20.90f, 26.00f, 19.50f);
        cubicTo(fillPath, 26.00f, 18.10f, 27.10f, 17.00f, 28.50f, 17.00f);
        cubicTo(fillPath, 29.90f, 17.00f, 31.00f, 18.10f, 31.00f, 19.50f);
        cubicTo(fillPath, 31.00f, 20.90f, 29.90f, 22.00f, 28.50f, 22.00f);
        close(fillPath);


        // Under winding fill, a point inside a circle is encircled once each way, by the outer
        // contour and by the circle, so its winding number is 0 and the circle shows as a hole.
        // Reversing a circle's direction would fill it in.
        setFillType(fillPath, Path.FillType.WINDING);
        drawPath(canvas, fillPath, fill);

        recycle(looper);

    }
}
