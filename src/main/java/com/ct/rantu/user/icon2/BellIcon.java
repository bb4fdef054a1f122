/*
 * Strokes two paths in a 40 by 40 box with one shared paint, 3 units wide with round joins. The
 * first is an open curve below y 31; the second is a closed outline that rises to an arch peaking
 * at (20,2) and widens to a base at y 31.
 */
package com.ct.rantu.user.icon2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Looper;

import com.ct.rantu.libraries.svg.SvgIcon;

public class BellIcon extends SvgIcon {

    public BellIcon() {
        defWidth = 40;
        defHeight = 40;

        mode = 0;

        colors = new int[]{
                0xff333333,
                0xff333333
        };
    }

    @Override
    public void draw(Object... args) {
        Canvas canvas = (Canvas) args[0];
        Looper looper = (Looper) args[1];

        Paint paint = obtainPaint(looper);
        setFlags(paint, 389);
        // STROKE style means the closed outline is drawn as a line, not filled.
        setStyle(paint, Paint.Style.STROKE);

        Paint stroke = copyPaint(looper, paint);
        setColor(stroke, colors[0]);
        setStrokeWidth(stroke, 3.0f);
        setStrokeJoin(stroke, Paint.Join.ROUND);

        Path path = obtainPath(looper);
        // Open curve from (13,31.4) to (27,31.4) dipping to about y 37. It is never closed, so
        // only the curve itself is stroked.
        moveTo(path, 13.00f, 31.40f);
        cubicTo(path, 13.70f, 35.30f, 17.30f, 37.90f, 21.20f, 37.20f);
        cubicTo(path, 24.20f, 36.70f, 26.50f, 34.40f, 27.00f, 31.40f);
        drawPath(canvas, path, stroke);

        setColor(stroke, colors[1]);
        setStrokeWidth(stroke, 3.0f);
        setStrokeJoin(stroke, Paint.Join.ROUND);
        path = obtainPath(looper);
        moveTo(path, 34.00f, 25.40f);
        lineTo(path, 34.00f, 16.00f);
        // Quarter arc of radius 14 about (20,16). The control point 8.3 is 16 minus 7.7, and 7.7
        // is 0.55 times 14.
        cubicTo(path, 34.00f, 8.30f, 27.70f, 2.00f, 20.00f, 2.00f);
        lineTo(path, 20.00f, 2.00f);
        cubicTo(path, 12.30f, 2.00f, 6.00f, 8.30f, 6.00f, 16.00f);
        lineTo(path, 6.00f, 25.40f);
        cubicTo(path, 6.00f, 25.80f, 5.90f, 26.10f, 5.70f, 26.40f);
        lineTo(path, 3.90f, 29.40f);
        cubicTo(path, 3.60f, 29.80f, 3.70f, 30.50f, 4.10f, 30.80f);
        cubicTo(path, 4.30f, 31.00f, 4.50f, 31.00f, 4.80f, 31.00f);
        lineTo(path, 35.20f, 31.00f);
        cubicTo(path, 35.80f, 31.00f, 36.20f, 30.60f, 36.20f, 30.00f);
        cubicTo(path, 36.20f, 29.80f, 36.20f, 29.60f, 36.10f, 29.50f);
        lineTo(path, 34.30f, 26.50f);
        cubicTo(path, 34.10f, 26.20f, 34.00f, 25.80f, 34.00f, 25.40f);
        close(path);

        drawPath(canvas, path, stroke);

        recycle(looper);
    }
}
