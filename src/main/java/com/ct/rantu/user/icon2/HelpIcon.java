/*
 * Strokes three paths in a 40 by 40 box: a circle, a hook curve and a short vertical line below
 * it. The circle uses a copy of the base paint with no width set. The other two share a second
 * copy with width 2.
 */
package com.ct.rantu.user.icon2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Looper;

import com.ct.rantu.libraries.svg.SvgIcon;

public class HelpIcon extends SvgIcon {

    public HelpIcon() {
        defWidth = 40;
        defHeight = 40;

        mode = 0;

        colors = new int[]{
                0xff999999,
                0xff999999,
                0xff999999
        };
    }

    @Override
    public void draw(Object... args) {
        Canvas canvas = (Canvas) args[0];
        Looper looper = (Looper) args[1];

        Paint paint = obtainPaint(looper);
        setFlags(paint, 389);
        setStyle(paint, Paint.Style.STROKE);

        Paint stroke = copyPaint(looper, paint);
        setColor(stroke, colors[0]);

        Path path = obtainPath(looper);
        moveTo(path, 20.00f, 4.00f);
        // Circle of radius 16 about (20,20); the control offset 8.8 is 0.55 times 16.
        cubicTo(path, 28.80f, 4.00f, 36.00f, 11.20f, 36.00f, 20.00f);
        cubicTo(path, 36.00f, 28.80f, 28.80f, 36.00f, 20.00f, 36.00f);
        cubicTo(path, 11.20f, 36.00f, 4.00f, 28.80f, 4.00f, 20.00f);
        cubicTo(path, 4.00f, 11.20f, 11.20f, 4.00f, 20.00f, 4.00f);
        close(path);

        drawPath(canvas, path, stroke);

        // Copied from paint, not from stroke, so it starts from the base settings rather than the
        // circle's color.
        Paint qw = copyPaint(looper, paint);
        setColor(qw, colors[1]);
        setStrokeWidth(qw, 2.00f);

        Path p = obtainPath(looper);
        moveTo(p, 15.40f, 15.80f);
        cubicTo(p, 15.40f, 13.30f, 17.40f, 11.20f, 20.00f, 11.20f);
        cubicTo(p, 22.50f, 11.20f, 24.60f, 13.30f, 24.60f, 15.80f);
        cubicTo(p, 24.60f, 17.70f, 23.40f, 18.80f, 21.70f, 19.50f);
        cubicTo(p, 20.70f, 19.90f, 20.00f, 21.80f, 20.00f, 22.90f);
        lineTo(p, 20.00f, 23.90f);
        drawPath(canvas, p, qw);

        setColor(qw, colors[2]);
        setStrokeWidth(qw, 2.00f);

        p = obtainPath(looper);
        // A 3-unit segment from y 26 to 29, about 2 units below where the hook ends at y 23.9.
        moveTo(p, 20.00f, 26.00f);
        lineTo(p, 20.00f, 29.00f);

        drawPath(canvas, p, qw);

        recycle(looper);

    }
}
