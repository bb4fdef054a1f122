/*
 * Answers the equipment notice check message by sending checkEquipmentNotice to the user service,
 * and does so only for logged-in users. The request runs on an io thread. Its mapped result is
 * handled on the main thread by actions holding the controller's EquipmentModel, which also
 * supplies the notice cache.
 */
package com.ct.rantu.user.equipment.controller;

import android.os.Bundle;

import cn.brivovia.genericframework.basic.BaseController;
import cn.brivovia.genericframework.basic.IResultListener;
import cn.brivovia.genericframework.basic.RegisterMessages;

import com.vellatia.commonlibrary.util.log.Logger;
import com.ct.rantu.business.modules.account.AccountHelper;
import com.ct.rantu.libraries.maso.MasoRequests;
import com.ct.rantu.user.equipment.EquipmentModel;
import com.ct.rantu.user.equipment.EquipmentNoticeErrorAction;
import com.ct.rantu.user.equipment.EquipmentNoticeSuccessAction;
import com.ct.rantu.user.equipment.model.api.noah_user.user.UserService;
import com.ct.rantu.user.equipment.notice.EquipmentNoticeCache;
import com.ct.rantu.user.equipment.notice.EquipmentNoticeMapper;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@RegisterMessages({"user_CHECK_EQUIPMENT_NOTICE"})
public class EquipmentController extends BaseController {
    private EquipmentModel equipmentModel;

    @Override
    public final void onInit() {
        super.onInit();
        // The model is created here rather than at construction, so handleMessage relies on onInit
        // having run first.
        this.equipmentModel = new EquipmentModel();
    }

    public final void handleMessage(String messageId, Bundle bundle, IResultListener listener) {
        // Other message ids are ignored, and the bundle and listener are never read.
        if ("user_CHECK_EQUIPMENT_NOTICE".equals(messageId)) {
            Logger.debug("EquipmentController# handleMessage, start check my equipment notice.");
            EquipmentModel model = this.equipmentModel;
            // When no one is logged in, nothing is requested and no action runs.
            if (AccountHelper.isLoggedIn()) {
                EquipmentNoticeCache equipmentNoticeCache = model.noticeCache;
                // The mapper is given the model's notice cache, so it sees that cache as each
                // response passes through.
                // Both success and error actions report to the model rather than to the caller's
                // listener.
                MasoRequests.requestWithStrategy(UserService.INSTANCE.checkEquipmentNotice(), MasoRequests.Strategy.NORMAL)
                        .map(new EquipmentNoticeMapper(equipmentNoticeCache))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new EquipmentNoticeSuccessAction(model), new EquipmentNoticeErrorAction(model));
            }
        }
    }

}
