/*
 * Declares the three noah_user profile endpoints, update, initialise and check summary, each a
 * POST at version 1.0.0 with its request object as the body and tagged with business noah_user.
 * ProfileServiceClient gets an implementation from ServiceFactory and builds the requests. The
 * path on updateSummary matches the prefix UpdateSummaryRequest.toString writes, so a change to
 * one should be made in the other as well.
 */
package com.ct.rantu.user.profile.model.api.service.noah_user.base;

import cn.brivovia.maso.annotation.BusinessType;

import com.ct.rantu.user.profile.model.api.model.noah_user.base.profile.CheckSummaryRequest;
import com.ct.rantu.user.profile.model.api.model.noah_user.base.profile.CheckSummaryResponse;
import com.ct.rantu.user.profile.model.api.model.noah_user.base.profile.InitUserRequest;
import com.ct.rantu.user.profile.model.api.model.noah_user.base.profile.InitUserResponse;
import com.ct.rantu.user.profile.model.api.model.noah_user.base.profile.UpdateSummaryRequest;
import com.ct.rantu.user.profile.model.api.model.noah_user.base.profile.UpdateSummaryResponse;
import com.briderix.retrofit2.http.Body;
import com.briderix.retrofit2.http.POST;
import com.briderix.retrofit2.Call;

public interface ProfileService {

    /**
     * 用户-修改个人信息
     */
    @BusinessType("noah_user")
    @POST("/api/noah_user.base.profile.updateSummary?ver=1.0.0")
    Call<UpdateSummaryResponse> updateSummary(@Body UpdateSummaryRequest request);

    /**
     * 用户-初始化个人信息
     */
    @BusinessType("noah_user")
    @POST("/api/noah_user.base.profile.initUser?ver=1.0.0")
    Call<InitUserResponse> initUser(@Body InitUserRequest request);

    /**
     * 用户-校验个人信息
     */
    @BusinessType("noah_user")
    @POST("/api/noah_user.base.profile.checkSummary?ver=1.0.0")
    Call<CheckSummaryResponse> checkSummary(@Body CheckSummaryRequest request);
}
