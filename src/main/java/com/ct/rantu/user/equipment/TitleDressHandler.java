/*
 * Passes title-row events to the fragment: a requested state of true calls dressEquipment, false
 * calls unDressEquipment, and tapping the row opens the equipment dialog.
 */
package com.ct.rantu.user.equipment;

import android.view.View;

import com.ct.rantu.business.modules.user.pojo.Equipment;

/**
 * A title row's dress button goes to the presenter; tapping the row shows its detail.
 */
class TitleDressHandler implements TitleEquipmentViewHolder.TitleDressListener {

    final AllEquipmentFragment fragment;

    TitleDressHandler(AllEquipmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDressChanged(boolean dressed, Equipment equipment) {
        if (dressed) {
            fragment.presenter.dressEquipment(equipment);
        } else {
            fragment.presenter.unDressEquipment(equipment);
        }
    }

    @Override
    public void onItemClick(View view, Equipment equipment) {
        // true marks the dialog as showing a title; the honour handler passes false.
        fragment.showEquipmentDialog(true, equipment);
    }
}
