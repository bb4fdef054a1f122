/*
 * Click listener bound to one title row's equipment. It reads isDress at click time, so tapping a
 * dressed title asks to undress it, and tapping an undressed one asks to dress it.
 */
package com.ct.rantu.user.equipment;

import android.view.View;

import com.ct.rantu.business.modules.user.pojo.Equipment;

/**
 * Asks for the opposite of the row's dress state.
 */
class TitleDressClickListener implements View.OnClickListener {

    final TitleEquipmentViewHolder.TitleDressListener listener;
    final Equipment equipment;

    TitleDressClickListener(TitleEquipmentViewHolder.TitleDressListener listener, Equipment equipment) {
        this.listener = listener;
        this.equipment = equipment;
    }

    @Override
    public void onClick(View v) {
        listener.onDressChanged(!equipment.isDress(), equipment);
    }
}
