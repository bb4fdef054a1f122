/*
 * Draws a 110 by 110 placeholder picture onto a canvas as a sequence of filled vector paths. The
 * constructor fixes the default size and a palette. draw takes a canvas and a looper from its
 * arguments and gets paint and path objects from the base class for that looper. It fills a
 * full-size disc first, then five smaller shapes over it, changing the color of one shared paint
 * before each, and finally calls recycle for the same looper.
 */
package com.ct.rantu.user.icon2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Looper;

import com.ct.rantu.libraries.svg.SvgIcon;

public class AvatarIcon extends SvgIcon {

    public AvatarIcon() {
        defWidth = 110;
        defHeight = 110;

        mode = 0;

        // draw reads colors[0] for the disc and colors[2] through colors[5] for the last four
        // shapes, in that order.
        colors = new int[]{
                0x14FFFFFF,
                0x80000000,
                0x80FFFFFF,
                0x80FFFFFF,
                0x80FFFFFF,
                0x80FFFFFF
        };
    }

    @Override
    public void draw(Object... args) {
        // Callers must pass the canvas first and the looper second; another order or fewer
        // arguments fails with a ClassCastException or ArrayIndexOutOfBoundsException.
        Canvas canvas = (Canvas) args[0];
        Looper looper = (Looper) args[1];

        Paint paint = obtainPaint(looper);

        setFlags(paint, 389);
        setStyle(paint, Paint.Style.FILL);

        // Every shape below is filled with this one paint, so each setColor must come right before
        // its drawPath. Moving a color change after its draw would paint the shape in the previous
        // color.
        Paint fillPaint = copyPaint(looper, paint);

        setColor(fillPaint, colors[0]);

        Path outlinePath = obtainPath(looper);
        // Four cubic arcs through (55,0), (110,55), (55,110) and (0,55) make a circle of radius 55
        // centred in the box. The control offset 30.4 is about 0.55 times 55, the usual factor for
        // approximating a quarter circle with one cubic.
        moveTo(outlinePath, 55.00f, 0.00f);
        cubicTo(outlinePath, 85.40f, 0.00f, 110.00f, 24.60f, 110.00f, 55.00f);
        cubicTo(outlinePath, 110.00f, 85.40f, 85.40f, 110.00f, 55.00f, 110.00f);
        cubicTo(outlinePath, 24.60f, 110.00f, 0.00f, 85.40f, 0.00f, 55.00f);
        cubicTo(outlinePath, 0.00f, 24.60f, 24.60f, 0.00f, 55.00f, 0.00f);
        close(outlinePath);

        // The disc is drawn first so the later shapes land on top of it.
        drawPath(canvas, outlinePath, fillPaint);

        setColor(fillPaint, 0x80FFFFFF);
        Path w1 = obtainPath(looper);
        moveTo(w1, 28.40f, 37.90f);
        cubicTo(w1, 28.40f, 37.90f, 30.10f, 33.10f, 36.70f, 29.40f);
        cubicTo(w1, 40.60f, 27.20f, 46.50f, 26.20f, 51.50f, 28.90f);
        cubicTo(w1, 57.90f, 32.40f, 59.00f, 38.50f, 57.50f, 43.30f);
        cubicTo(w1, 54.10f, 54.10f, 43.30f, 53.40f, 38.80f, 62.70f);
        cubicTo(w1, 35.70f, 69.20f, 38.70f, 75.30f, 40.00f, 77.20f);
        cubicTo(w1, 43.90f, 82.80f, 49.00f, 82.70f, 49.00f, 82.70f);
        cubicTo(w1, 49.00f, 82.70f, 40.50f, 83.60f, 34.60f, 78.70f);
        cubicTo(w1, 32.00f, 76.60f, 29.30f, 72.60f, 28.70f, 68.40f);
        cubicTo(w1, 26.90f, 54.80f, 37.90f, 50.70f, 39.70f, 44.10f);
        cubicTo(w1, 41.10f, 39.20f, 37.80f, 36.40f, 35.40f, 35.90f);
        cubicTo(w1, 31.20f, 35.00f, 28.40f, 37.90f, 28.40f, 37.90f);
        close(w1);

        // With a single contour, even-odd fill only changes the result where the outline crosses
        // itself.
        setFillType(w1, Path.FillType.EVEN_ODD);
        drawPath(canvas, w1, fillPaint);

        // inner and outer circle in one even-odd path form a ring
        setColor(fillPaint, colors[2]);
        Path m1 = obtainPath(looper);
        moveTo(m1, 46.30f, 71.70f);
        cubicTo(m1, 46.30f, 69.70f, 47.90f, 68.10f, 49.90f, 68.10f);
        cubicTo(m1, 51.90f, 68.10f, 53.50f, 69.70f, 53.50f, 71.70f);
        cubicTo(m1, 53.50f, 73.70f, 51.90f, 75.30f, 49.90f, 75.30f);
        cubicTo(m1, 47.90f, 75.30f, 46.30f, 73.70f, 46.30f, 71.70f);
        close(m1);

        // The outer circle is centred at (49.9,71.7) with radius 8.1, spanning 41.8 to 58.0
        // across. The inner one above has radius 3.6, spanning 46.3 to 53.5, so the ring band is
        // 4.5 wide.
        moveTo(m1, 41.80f, 71.70f);
        cubicTo(m1, 41.80f, 67.20f, 45.40f, 63.60f, 49.90f, 63.60f);
        cubicTo(m1, 54.40f, 63.60f, 58.00f, 67.20f, 58.00f, 71.70f);
        cubicTo(m1, 58.00f, 76.20f, 54.40f, 79.80f, 49.90f, 79.80f);
        cubicTo(m1, 45.40f, 79.80f, 41.80f, 76.20f, 41.80f, 71.70f);
        close(m1);

        setFillType(m1, Path.FillType.EVEN_ODD);
        drawPath(canvas, m1, fillPaint);

        // This and the next two shapes each get their own path and the next palette entry: index
        // 3, 4 and 5 in turn.
        setColor(fillPaint, colors[3]);
        Path m3 = obtainPath(looper);
        moveTo(m3, 63.00f, 82.60f);
        cubicTo(m3, 58.00f, 82.80f, 52.40f, 82.80f, 52.40f, 82.80f);
        cubicTo(m3, 65.40f, 79.00f, 63.30f, 61.80f, 51.20f, 60.50f);
        cubicTo(m3, 44.70f, 59.80f, 41.20f, 64.60f, 41.20f, 64.60f);
        cubicTo(m3, 41.20f, 64.60f, 43.10f, 57.20f, 52.00f, 57.20f);
        cubicTo(m3, 57.10f, 57.10f, 63.00f, 60.70f, 65.20f, 65.80f);
        cubicTo(m3, 68.00f, 72.40f, 65.50f, 78.00f, 65.50f, 78.00f);
        cubicTo(m3, 65.50f, 78.00f, 68.10f, 78.00f, 69.80f, 78.80f);
        cubicTo(m3, 72.80f, 80.10f, 73.00f, 82.10f, 73.00f, 82.10f);
        cubicTo(m3, 73.00f, 82.10f, 69.30f, 82.40f, 63.00f, 82.60f);
        close(m3);

        setFillType(m3, Path.FillType.EVEN_ODD);
        drawPath(canvas, m3, fillPaint);

        setColor(fillPaint, colors[4]);
        Path m4 = obtainPath(looper);
        moveTo(m4, 69.00f, 65.50f);
        cubicTo(m4, 69.00f, 65.50f, 63.50f, 53.30f, 49.80f, 54.60f);
        cubicTo(m4, 49.80f, 54.60f, 53.90f, 51.60f, 63.30f, 54.40f);
        cubicTo(m4, 70.40f, 56.50f, 70.70f, 59.80f, 78.70f, 60.60f);
        cubicTo(m4, 83.90f, 61.00f, 83.60f, 64.50f, 83.60f, 64.50f);
        cubicTo(m4, 83.60f, 64.50f, 80.50f, 62.90f, 76.60f, 64.90f);
        cubicTo(m4, 71.80f, 67.30f, 69.00f, 65.50f, 69.00f, 65.50f);
        close(m4);

        setFillType(m4, Path.FillType.EVEN_ODD);
        drawPath(canvas, m4, fillPaint);

        setColor(fillPaint, colors[5]);
        Path m5 = obtainPath(looper);
        moveTo(m5, 67.70f, 53.20f);
        cubicTo(m5, 61.10f, 50.40f, 57.10f, 51.00f, 57.10f, 51.00f);
        cubicTo(m5, 57.10f, 51.00f, 62.20f, 49.00f, 65.00f, 47.30f);
        cubicTo(m5, 68.20f, 45.50f, 68.70f, 44.50f, 68.70f, 44.50f);
        cubicTo(m5, 68.70f, 44.50f, 68.50f, 42.30f, 69.30f, 39.90f);
        cubicTo(m5, 70.00f, 37.80f, 71.00f, 36.80f, 71.00f, 36.80f);
        cubicTo(m5, 71.00f, 36.80f, 71.80f, 37.60f, 72.50f, 38.80f);
        cubicTo(m5, 73.40f, 40.50f, 73.60f, 42.40f, 73.60f, 42.40f);
        cubicTo(m5, 73.60f, 42.40f, 78.20f, 43.50f, 80.90f, 47.50f);
        cubicTo(m5, 83.90f, 52.00f, 83.20f, 56.60f, 83.20f, 56.60f);
        cubicTo(m5, 83.20f, 56.60f, 82.20f, 57.40f, 79.70f, 57.50f);
        cubicTo(m5, 74.40f, 57.90f, 73.60f, 55.60f, 67.70f, 53.20f);
        close(m5);

        setFillType(m5, Path.FillType.EVEN_ODD);
        drawPath(canvas, m5, fillPaint);

        // Called once, after the last drawPath, with the same looper used to obtain the paints and
        // paths.
        recycle(looper);
    }
}
