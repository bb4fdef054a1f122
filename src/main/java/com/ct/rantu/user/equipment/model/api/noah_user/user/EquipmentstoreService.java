/*
 * Declares the three remote calls of the equipment store: listing a user's equipment, dressing one
 * item and undressing one. Each method posts its request model as the body to a fixed path, tags
 * it with the "noah_user" business type, and returns a Call whose response model matches the
 * request.
 */
package com.ct.rantu.user.equipment.model.api.noah_user.user;

import cn.brivovia.maso.annotation.BusinessType;

import com.ct.rantu.user.equipment.model.api.noah_user.user.equipmentstore.DressRequest;
import com.ct.rantu.user.equipment.model.api.noah_user.user.equipmentstore.DressResponse;
import com.ct.rantu.user.equipment.model.api.noah_user.user.equipmentstore.ListRequest;
import com.ct.rantu.user.equipment.model.api.noah_user.user.equipmentstore.ListResponse;
import com.ct.rantu.user.equipment.model.api.noah_user.user.equipmentstore.UndressRequest;
import com.ct.rantu.user.equipment.model.api.noah_user.user.equipmentstore.UndressResponse;
import com.briderix.retrofit2.Call;
import com.briderix.retrofit2.http.Body;
import com.briderix.retrofit2.http.POST;

public interface EquipmentstoreService {
    /**
     * This path and version string appear verbatim in ListRequest.toString, so a version change
     * must be made in both places.
     */
    @POST("/api/noah_user.user.equipmentstore.list?ver=1.0.1")
    @BusinessType("noah_user")
    Call<ListResponse> list(@Body ListRequest model);

    @POST("/api/noah_user.user.equipmentstore.dress?ver=1.0.0")
    @BusinessType("noah_user")
    Call<DressResponse> dress(@Body DressRequest model);

    @POST("/api/noah_user.user.equipmentstore.undress?ver=1.0.0")
    @BusinessType("noah_user")
    Call<UndressResponse> undress(@Body UndressRequest model);
}
