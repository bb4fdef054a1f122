package com.ct.rantu.user.equipment.model.api.noah_user.user;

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

    private final EquipmentstoreService equipmentstoreService = cn.brivovia.maso.base.a.a.a.b.a(EquipmentstoreService.class);

    /**
     * The signed-in user's equipment store, whose specialIds are the notices of new equipment.
     */
    public Call<ListResponse> checkEquipmentNotice() {
        return equipmentstoreService.list(new ListRequest());
    }
}
