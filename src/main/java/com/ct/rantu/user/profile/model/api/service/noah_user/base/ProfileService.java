package com.ct.rantu.user.profile.model.api.service.noah_user.base;

import cn.brivovia.maso.annotation.BusinessType;

import com.ct.rantu.user.profile.model.api.model.noah_user.base.profile.UpdateSummaryRequest;
import com.ct.rantu.user.profile.model.api.model.noah_user.base.profile.UpdateSummaryResponse;
import com.briderix.retrofit2.http.Body;
import com.briderix.retrofit2.http.POST;
import com.briderix.retrofit2.Call;

/**
 * Keep this path equal to UpdateSummaryRequest.toString and "noah_user" equal to
 * ProfileServiceClient's check.
 */
public interface ProfileService {

    /**
     * 用户-修改个人信息
     */
    @BusinessType("noah_user")
    @POST("/api/noah_user.base.profile.updateSummary?ver=1.0.0")
    Call<UpdateSummaryResponse> updateSummary(@Body UpdateSummaryRequest request);
}
