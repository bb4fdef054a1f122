package com.ct.rantu.user.equipment;

import com.ct.rantu.user.equipment.model.api.noah_user.user.equipmentstore.ListResponse;
import com.ct.rantu.user.equipment.notice.EquipmentNoticeCache;
import com.vellatia.commonlibrary.util.log.Logger;

import java.util.List;

/**
 * 我的装备: keeps the notices of new equipment.
 */
public class EquipmentModel {

    public final EquipmentNoticeCache noticeCache = new EquipmentNoticeCache();

    void onNotices(List<ListResponse.ResponseDataSpecialids> notices) {
        Logger.debug("EquipmentModel# %d new equipment notices", notices.size());
        for (ListResponse.ResponseDataSpecialids notice : notices) {
            noticeCache.put(notice);
        }
    }

    void onNoticeError(Throwable error) {
        Logger.warn("EquipmentModel# check notice failed: %s", error.getMessage());
    }
}
