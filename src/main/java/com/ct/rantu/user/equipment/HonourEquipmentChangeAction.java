/*
 * Each honour view holder has its own instance, which receives every EquipmentChangeEvent posted
 * on the bus and applies only the one for its row.
 */
package com.ct.rantu.user.equipment;

import com.ct.rantu.business.modules.user.pojo.Equipment;
import com.ct.rantu.user.equipment.event.EquipmentChangeEvent;

import rx.functions.Action1;

/**
 * The honour row showing the changed equipment takes its state.
 */
class HonourEquipmentChangeAction implements Action1<EquipmentChangeEvent> {

    final HonourEquipmentViewHolder holder;

    HonourEquipmentChangeAction(HonourEquipmentViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void call(EquipmentChangeEvent event) {
        Equipment shown = holder.getData();
        // A holder with no bound data is skipped. Honours never undress each other, so only the
        // row whose id matches is touched.
        if (shown != null && shown.getId() == event.equipment.getId()) {
            holder.updateDressState(event.dressed);
        }
    }
}
