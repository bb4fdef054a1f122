/*
 * Enum singleton around the equipment store service, which ServiceFactory creates once when
 * INSTANCE is initialised.
 */
package com.ct.rantu.user.equipment.model.api.noah_user.user;

import cn.brivovia.maso.base.ServiceFactory;
import com.briderix.retrofit2.Call;
import com.ct.rantu.user.equipment.model.api.noah_user.user.equipmentstore.ListRequest;
import com.ct.rantu.user.equipment.model.api.noah_user.user.equipmentstore.ListResponse;

/**
 * 用户装备接口
 */
public enum UserService {

    /**
     * single instance
     */
    INSTANCE;

    private final EquipmentstoreService equipmentstoreService = ServiceFactory.create(EquipmentstoreService.class);

    /**
     * The signed-in user's equipment store, whose specialIds are the notices of new equipment.
     */
    public Call<ListResponse> checkEquipmentNotice() {
        // Sends a ListRequest built with its default contents and returns the Call for the caller
        // to run.
        return equipmentstoreService.list(new ListRequest());
    }
}
