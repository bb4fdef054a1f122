/*
 * Draws a stroked 40 by 40 icon made of two paths: a small circle centred on (20,20) and a closed
 * outline around it. Both paths use stroke width 3 and round joins. draw expects the Canvas at
 * args[0] and a Looper at args[1]. The same Looper goes to every obtain call and to the final
 * recycle, which runs only after both paths are drawn.
 */
package com.ct.rantu.user.icon2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Looper;

import com.ct.rantu.libraries.svg.SvgIcon;

/**
 * Description: 设置图标
 */
public class SettingsIcon extends SvgIcon {

    /**
     * Both color entries hold the same value, but each path reads its own entry: the circle uses
     * colors[0] and the outline uses colors[1]. This lets the two be recoloured separately.
     */
    public SettingsIcon() {
        offset = 0;
        width = 40;
        height = 40;
        colors = new int[]{0xff333333, 0xff333333};
    }

    @Override
    public void draw(Object... args) {
        Canvas canvas = (Canvas) args[0];
        Looper glo = (Looper) args[1];
        Paint paint;
        Paint p;
        Path path;

        paint = obtainPaint(glo);
        setFlags(paint, 389);
        setStyle(paint, Paint.Style.STROKE);

        // The stroke paint is a copy of the base paint, so it keeps the flags and STROKE style set
        // above. The second path reuses this copy and resets only color, width and join.
        p = copyPaint(glo, paint);
        setColor(p, colors[0]);
        setStrokeWidth(p, 3f);
        setStrokeJoin(p, Paint.Join.ROUND);

        path = obtainPath(glo);

        // Four cubic segments approximate a circle of radius 5.2 around (20,20), since 20 - 5.2 =
        // 14.8 and 20 + 5.2 = 25.2. The control points are offset by 2.9, about 0.55 of the
        // radius.
        moveTo(path, 20.0f, 14.8f);

        cubicTo(path, 22.9f, 14.8f, 25.2f, 17.1f, 25.2f, 20.0f);

        cubicTo(path, 25.2f, 22.9f, 22.9f, 25.2f, 20.0f, 25.2f);

        cubicTo(path, 17.1f, 25.2f, 14.8f, 22.9f, 14.8f, 20.0f);

        cubicTo(path, 14.8f, 17.1f, 17.1f, 14.8f, 20.0f, 14.8f);

        close(path);

        drawPath(canvas, path, p);

        setColor(p, colors[1]);
        setStrokeWidth(p, 3f);
        setStrokeJoin(p, Paint.Join.ROUND);

        path = obtainPath(glo);

        // The outline alternates six straight edges with six curves whose control points bend
        // toward the centre, for example (34,7.3) to (24.1,1.6), and closes back at (38,14.3).
        moveTo(path, 38.0f, 14.3f);

        lineTo(path, 34.0f, 7.3f);

        lineTo(path, 34.0f, 7.3f);

        cubicTo(path, 29.6f, 9.8f, 24.1f, 6.7f, 24.1f, 1.6f);

        lineTo(path, 24.1f, 1.6f);

        lineTo(path, 16.0f, 1.6f);

        lineTo(path, 16.0f, 1.6f);

        cubicTo(path, 16.0f, 6.7f, 10.5f, 9.9f, 6.1f, 7.3f);

        lineTo(path, 6.1f, 7.3f);

        lineTo(path, 2.1f, 14.3f);

        lineTo(path, 2.1f, 14.3f);

        cubicTo(path, 6.5f, 16.8f, 6.5f, 23.2f, 2.1f, 25.8f);

        lineTo(path, 2.1f, 25.8f);

        lineTo(path, 6.1f, 32.8f);

        lineTo(path, 6.1f, 32.8f);

        cubicTo(path, 10.5f, 30.3f, 16.0f, 33.4f, 16.0f, 38.5f);

        lineTo(path, 16.0f, 38.5f);

        lineTo(path, 24.0f, 38.5f);

        lineTo(path, 24.0f, 38.5f);

        cubicTo(path, 24.0f, 33.4f, 29.5f, 30.2f, 33.9f, 32.8f);

        lineTo(path, 33.9f, 32.8f);

        lineTo(path, 37.9f, 25.8f);

        lineTo(path, 37.9f, 25.8f);

        cubicTo(path, 33.6f, 23.2f, 33.6f, 16.8f, 38.0f, 14.3f);

        lineTo(path, 38.0f, 14.3f);

        close(path);

        drawPath(canvas, path, p);

        recycle(glo);
    }


}
