/*
 * The span for each position comes from the adapter's view type, so this lookup must use the same
 * type constants that the model gives its rows.
 */
package com.ct.rantu.user.equipment;

import android.support.v7.widget.GridLayoutManager;

/**
 * Of the grid's 4 columns an honour takes 1 and a title 2; the header image, the heading rows and
 * the no-equipment row take the whole width.
 */
class EquipmentSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    final AllEquipmentFragment fragment;

    EquipmentSpanSizeLookup(AllEquipmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {
        int type = fragment.adapter.getItemViewType(position);
        if (type == EquipmentModel.TYPE_HONOUR) {
            return 1;
        }
        // Any type other than honour or title gets 4 spans, so a new row type fills the width
        // unless it is handled here.
        return type == EquipmentModel.TYPE_TITLE ? 2 : 4;
    }
}
