/*
 * Subclass of the shared toolbar listener with the same simple name, so the superclass is written
 * with its full package; a home click calls the fragment's goBack.
 */
package com.ct.rantu.user.equipment;

import android.view.View;

/**
 * The title bar's back closes the page.
 */
class ToolbarActionListener extends com.ct.rantu.business.widget.toolbar.ToolbarActionListener {

    final AllEquipmentFragment fragment;

    ToolbarActionListener(AllEquipmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onHomeClick(View view) {
        fragment.goBack();
    }
}
