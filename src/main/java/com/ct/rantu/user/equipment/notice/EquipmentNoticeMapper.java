/*
 * Rx map function that turns a list response into the notices the cache does not hold yet. It only
 * reads the cache and never writes to it, so callers must put the results themselves.
 */
package com.ct.rantu.user.equipment.notice;

import com.ct.rantu.user.equipment.model.api.noah_user.user.equipmentstore.ListResponse;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

/**
 * 装备提醒: the notices of a store answer that the cache does not hold yet.
 */
public class EquipmentNoticeMapper implements Func1<ListResponse, List<ListResponse.ResponseDataSpecialids>> {

    private final EquipmentNoticeCache cache;

    public EquipmentNoticeMapper(EquipmentNoticeCache cache) {
        this.cache = cache;
    }

    @Override
    public List<ListResponse.ResponseDataSpecialids> call(ListResponse response) {
        List<ListResponse.ResponseDataSpecialids> fresh = new ArrayList<>();
        for (ListResponse.ResponseDataSpecialids notice : response.result.data.specialIds) {
            // Nothing is added to the cache here, so two entries with the same key in one answer
            // both pass; the order follows the response.
            if (!cache.contains(notice.key)) {
                fresh.add(notice);
            }
        }
        return fresh;
    }
}
