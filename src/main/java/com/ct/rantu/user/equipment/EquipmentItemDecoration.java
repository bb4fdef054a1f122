package com.ct.rantu.user.equipment;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * One-pixel lines of the colour between the grid's cells.
 */
class EquipmentItemDecoration extends RecyclerView.ItemDecoration {

    private final int color;

    EquipmentItemDecoration(int color) {
        this.color = color;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 1, 1);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        canvas.drawColor(color);
    }
}
