/*
 * Base for path icons. A subclass's draw receives a Canvas and a Looper, builds its shapes from
 * pooled Paint and Path objects, and draws them through the thin wrapper methods. Each looper has
 * its own pool, so threads with different loopers do not share objects. recycle resets a pool's
 * counters so the next draw reuses what the last one allocated.
 */
package com.ct.rantu.libraries.svg;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An icon that draws itself with paths, in a box of its own units. draw takes a Canvas and the
 * Looper of the drawing thread; the paints and paths obtained with that looper are handed out
 * again once recycle(looper) has run.
 */
public abstract class SvgIcon {

    /**
     * The box the icon draws in. Icons set either this pair or width / height.
     */
    protected int defWidth;
    protected int defHeight;
    protected int width;
    protected int height;

    /**
     * Set by the icons, 0 in all of them; drawing does not read them.
     */
    protected int mode;
    protected int offset;

    protected int[] colors;

    /**
     * One pool per looper; the map itself is touched only inside the synchronized pool method.
     */
    private final Map<Looper, Pool> pools = new HashMap<>();

    public abstract void draw(Object... args);

    public int getWidth() {
        // A positive width wins; otherwise defWidth is used, so an icon with neither set reports
        // 0.
        return width > 0 ? width : defWidth;
    }

    public int getHeight() {
        return height > 0 ? height : defHeight;
    }

    protected Paint obtainPaint(Looper looper) {
        Pool pool = pool(looper);
        // The pool grows only when every pooled paint is in use. A draw that takes 3 paints leaves
        // 3 in the pool; after recycle the next draw reuses them, and a fourth request adds one
        // more.
        if (pool.paintsUsed == pool.paints.size()) {
            pool.paints.add(new Paint());
        }
        Paint paint = pool.paints.get(pool.paintsUsed++);
        // reset clears whatever the previous draw set on the reused paint.
        paint.reset();
        return paint;
    }

    protected Paint copyPaint(Looper looper, Paint source) {
        Paint paint = obtainPaint(looper);
        // Copies all settings of source onto a pooled paint, leaving source untouched.
        paint.set(source);
        return paint;
    }

    protected Path obtainPath(Looper looper) {
        Pool pool = pool(looper);
        if (pool.pathsUsed == pool.paths.size()) {
            pool.paths.add(new Path());
        }
        Path path = pool.paths.get(pool.pathsUsed++);
        // reset drops the previous draw's contours.
        path.reset();
        return path;
    }

    /**
     * Everything obtained with looper may be handed out again.
     */
    protected void recycle(Looper looper) {
        Pool pool = pool(looper);
        // Without this between draws, the counters keep climbing and each draw allocates new
        // objects.
        pool.paintsUsed = 0;
        pool.pathsUsed = 0;
    }

    /**
     * Synchronized because several threads may create pools at once, and HashMap does not support
     * concurrent changes.
     */
    private synchronized Pool pool(Looper looper) {
        Pool pool = pools.get(looper);
        if (pool == null) {
            pool = new Pool();
            pools.put(looper, pool);
        }
        return pool;
    }

    protected void setFlags(Paint paint, int flags) {
        paint.setFlags(flags);
    }

    protected void setStyle(Paint paint, Paint.Style style) {
        paint.setStyle(style);
    }

    protected void setColor(Paint paint, int color) {
        paint.setColor(color);
    }

    protected void setStrokeWidth(Paint paint, float strokeWidth) {
        paint.setStrokeWidth(strokeWidth);
    }

    protected void setStrokeJoin(Paint paint, Paint.Join join) {
        paint.setStrokeJoin(join);
    }

    protected void moveTo(Path path, float x, float y) {
        path.moveTo(x, y);
    }

    protected void lineTo(Path path, float x, float y) {
        path.lineTo(x, y);
    }

    protected void cubicTo(Path path, float x1, float y1, float x2, float y2, float x3, float y3) {
        path.cubicTo(x1, y1, x2, y2, x3, y3);
    }

    protected void close(Path path) {
        path.close();
    }

    protected void setFillType(Path path, Path.FillType fillType) {
        path.setFillType(fillType);
    }

    protected void drawPath(Canvas canvas, Path path, Paint paint) {
        canvas.drawPath(path, paint);
    }

    private static class Pool {
        final List<Paint> paints = new ArrayList<>();
        final List<Path> paths = new ArrayList<>();
        int paintsUsed;
        int pathsUsed;
    }
}
