/*
 * Error callback for the equipment-notice check: whatever failure arrives is passed unchanged to
 * onNoticeError on the model given at construction.
 */
package com.ct.rantu.user.equipment;

import rx.functions.Action1;

/**
 * A failed check is reported to the model.
 */
public class EquipmentNoticeErrorAction implements Action1<Throwable> {

    private final EquipmentModel model;

    public EquipmentNoticeErrorAction(EquipmentModel model) {
        this.model = model;
    }

    @Override
    public void call(Throwable error) {
        model.onNoticeError(error);
    }
}
