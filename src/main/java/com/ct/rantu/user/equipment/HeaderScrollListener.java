/*
 * Scroll listener that offsets one header view as the list moves.
 */
package com.ct.rantu.user.equipment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * The header image moves at half the list's speed as it scrolls away.
 */
class HeaderScrollListener extends RecyclerView.OnScrollListener {

    final View header;

    HeaderScrollListener(View header) {
        this.header = header;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (header.getParent() == recyclerView) {
            // For example, a top of -200 gives a translationY of 100, so the header moves up only
            // 100 pixels.
            header.setTranslationY(-header.getTop() / 2f);
        }
    }
}
