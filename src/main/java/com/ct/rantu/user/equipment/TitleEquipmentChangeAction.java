/*
 * Each title view holder has its own instance, which receives every EquipmentChangeEvent posted on
 * the bus and applies it to the row it currently shows.
 */
package com.ct.rantu.user.equipment;

import com.ct.rantu.business.modules.user.pojo.Equipment;
import com.ct.rantu.user.equipment.event.EquipmentChangeEvent;

import rx.functions.Action1;

/**
 * The title row showing the changed equipment takes its state; one title is dressed at a time, so
 * dressing a title undresses the other titles' rows.
 */
class TitleEquipmentChangeAction implements Action1<EquipmentChangeEvent> {

    final TitleEquipmentViewHolder holder;

    TitleEquipmentChangeAction(TitleEquipmentViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void call(EquipmentChangeEvent event) {
        Equipment shown = holder.getData();
        if (shown == null) {
            return;
        }
        if (shown.getId() == event.equipment.getId()) {
            holder.updateDressState(event.dressed);
        } else if (event.dressed && event.equipment.getType() == shown.getType()) {
            holder.updateDressState(false);
        }
    }
}
