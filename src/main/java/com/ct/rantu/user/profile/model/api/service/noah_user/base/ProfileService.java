package com.ct.rantu.user.profile.model.api.service.noah_user.base;

import com.ct.rantu.user.profile.model.api.model.noah_user.base.profile.UpdateSummaryRequest;
import com.ct.rantu.user.profile.model.api.model.noah_user.base.profile.UpdateSummaryResponse;
import com.e.d.a.o;
import com.e.d.b_2;

/**
 * Keep this path equal to UpdateSummaryRequest.toString and "noah_user" equal to
 * ProfileServiceClient's check.
 */
public interface ProfileService {

    /**
     * 用户-修改个人信息
     */
    @cn.brivovia.maso.annotation.a(a = "noah_user")
    @o(a = "/api/noah_user.base.profile.updateSummary?ver=1.0.0")
    b_2<UpdateSummaryResponse> updateSummary(@com.e.d.a.a UpdateSummaryRequest request);
}
