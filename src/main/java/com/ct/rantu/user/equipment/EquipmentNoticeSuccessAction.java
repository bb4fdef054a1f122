/*
 * Success callback for the notice check: it passes each emitted list of notice entries straight to
 * the model's onNotices and does no filtering itself.
 */
package com.ct.rantu.user.equipment;

import com.ct.rantu.user.equipment.model.api.noah_user.user.equipmentstore.ListResponse;

import java.util.List;

import rx.functions.Action1;

/**
 * The new notices go into the model's cache.
 */
public class EquipmentNoticeSuccessAction implements Action1<List<ListResponse.ResponseDataSpecialids>> {

    private final EquipmentModel model;

    public EquipmentNoticeSuccessAction(EquipmentModel model) {
        this.model = model;
    }

    @Override
    public void call(List<ListResponse.ResponseDataSpecialids> notices) {
        model.onNotices(notices);
    }
}
