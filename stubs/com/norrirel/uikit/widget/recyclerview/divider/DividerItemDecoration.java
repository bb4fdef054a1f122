/*
 * Stand-in for the UI kit's list divider (not served by any registry): draws the line between rows;
 * the flags add it above the first row and below the last.
 */
package com.norrirel.uikit.widget.recyclerview.divider;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final ColorLineDivider divider;
    private final boolean showFirst;
    private final boolean showLast;
    private final Paint paint = new Paint();

    public DividerItemDecoration(ColorLineDivider divider, boolean showFirst, boolean showLast) {
        this.divider = divider;
        this.showFirst = showFirst;
        this.showLast = showLast;
        paint.setColor(divider.color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.top = position == 0 && showFirst ? divider.height : 0;
        boolean last = position == state.getItemCount() - 1;
        outRect.bottom = !last || showLast ? divider.height : 0;
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            canvas.drawRect(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(),
                    child.getBottom() + divider.height, paint);
        }
    }
}
