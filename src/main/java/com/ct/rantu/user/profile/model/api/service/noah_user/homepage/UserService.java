/*
 * HTTP service interface with one call: it posts an IndexRequest as the body to the homepage index
 * path, with business type noah_user, and returns a Call yielding IndexResponse.
 */
package com.ct.rantu.user.profile.model.api.service.noah_user.homepage;

import cn.brivovia.maso.annotation.BusinessType;

import com.ct.rantu.user.profile.model.api.model.noah_user.homepage.user.IndexRequest;
import com.ct.rantu.user.profile.model.api.model.noah_user.homepage.user.IndexResponse;
import com.briderix.retrofit2.Call;
import com.briderix.retrofit2.http.Body;
import com.briderix.retrofit2.http.POST;

public interface UserService {

    // 主页
    @BusinessType("noah_user")
    @POST("/api/noah_user.homepage.user.index?ver=1.0.1")
    Call<IndexResponse> index(@Body IndexRequest request);
}
