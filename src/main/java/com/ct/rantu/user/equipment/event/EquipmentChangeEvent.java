/*
 * Bus event posted by the presenter after a dress or undress succeeds; every title and honour
 * row's change action reads it.
 */
package com.ct.rantu.user.equipment.event;

import com.ct.rantu.business.modules.user.pojo.Equipment;

/**
 * 装备变化: the equipment was dressed (dressed true) or undressed on the server.
 */
public class EquipmentChangeEvent {

    public final Equipment equipment;

    public final boolean dressed;

    public EquipmentChangeEvent(Equipment equipment, boolean dressed) {
        this.equipment = equipment;
        this.dressed = dressed;
    }
}
