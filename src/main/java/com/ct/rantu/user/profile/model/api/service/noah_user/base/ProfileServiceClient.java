/*
 * Enum singleton that exposes the noah_user profile calls with plain arguments. Each method asks
 * MasoConfig whether noah_user is enabled and returns null if it is not. Otherwise it copies its
 * arguments into a fresh request's data and returns the Call from the ProfileService built once in
 * the constructor. Nothing is sent here: the caller executes the Call and must handle the null
 * case.
 */
package com.ct.rantu.user.profile.model.api.service.noah_user.base;

import cn.brivovia.maso.base.MasoConfig;
import cn.brivovia.maso.base.ServiceFactory;
import com.briderix.retrofit2.Call;

import com.ct.rantu.user.profile.model.api.model.noah_user.base.profile.CheckSummaryRequest;
import com.ct.rantu.user.profile.model.api.model.noah_user.base.profile.CheckSummaryResponse;
import com.ct.rantu.user.profile.model.api.model.noah_user.base.profile.InitUserRequest;
import com.ct.rantu.user.profile.model.api.model.noah_user.base.profile.InitUserResponse;
import com.ct.rantu.user.profile.model.api.model.noah_user.base.profile.UpdateSummaryRequest;
import com.ct.rantu.user.profile.model.api.model.noah_user.base.profile.UpdateSummaryResponse;

public enum ProfileServiceClient {

    /**
     * single instance
     */
    INSTANCE;

    private ProfileService profileService;

    ProfileServiceClient() {
        // Runs during enum initialization, so the service exists before any method can be called;
        // an exception from ServiceFactory.create would show up as a failure to initialize
        // INSTANCE.
        this.profileService = ServiceFactory.create(ProfileService.class);
    }

    /**
     * 修改个人信息, 检查 noah_user 未通过时返回 null
     */
    public Call<UpdateSummaryResponse> updateSummary(Long ucid, String nickName, String avatar, Integer gender) {
        // All three methods share this gate, and it uses the same business name as the
        // BusinessType annotations on ProfileService.
        if (!MasoConfig.INSTANCE.isBusinessEnabled("noah_user")) {
            return null;
        }

        UpdateSummaryRequest request = new UpdateSummaryRequest();
        // The parameters are boxed types copied without checks, so a null argument is placed in
        // the request as null.
        request.data.ucid = ucid;
        request.data.nickName = nickName;
        request.data.avatar = avatar;
        request.data.gender = gender;

        return profileService.updateSummary(request);
    }

    /**
     * 初始化个人信息, 检查 noah_user 未通过时返回 null
     */
    public Call<InitUserResponse> initUser(Long ucid, String nickName, String avatar, Integer gender,
                                                           String ast, Integer fromType, String inviteCode) {
        if (!MasoConfig.INSTANCE.isBusinessEnabled("noah_user")) {
            return null;
        }
        InitUserRequest request = new InitUserRequest();
        request.data.ucid = ucid;
        request.data.nickName = nickName;
        request.data.avatar = avatar;
        request.data.gender = gender;
        // initUser adds ast, fromType and inviteCode to the four summary fields, while
        // checkSummary sends only ucid, ast and fromType.
        request.data.ast = ast;
        request.data.fromType = fromType;
        request.data.inviteCode = inviteCode;
        return profileService.initUser(request);
    }

    /**
     * 校验个人信息, 检查 noah_user 未通过时返回 null
     */
    public Call<CheckSummaryResponse> checkSummary(Long ucid, String ast, Integer fromType) {
        if (!MasoConfig.INSTANCE.isBusinessEnabled("noah_user")) {
            return null;
        }
        CheckSummaryRequest request = new CheckSummaryRequest();
        request.data.ucid = ucid;
        request.data.ast = ast;
        request.data.fromType = fromType;
        return profileService.checkSummary(request);
    }
}
