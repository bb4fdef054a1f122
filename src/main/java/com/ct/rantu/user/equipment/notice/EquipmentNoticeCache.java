/*
 * In-memory store of notices keyed by their key string; the mapper calls contains to filter
 * incoming answers.
 */
package com.ct.rantu.user.equipment.notice;

import com.ct.rantu.user.equipment.model.api.noah_user.user.equipmentstore.ListResponse;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 装备提醒缓存: the notices of new equipment received so far, by key.
 */
public class EquipmentNoticeCache {

    /**
     * The LinkedHashMap keeps first-insertion order, and a repeated key replaces the stored notice
     * without moving it.
     */
    private final Map<String, ListResponse.ResponseDataSpecialids> notices = new LinkedHashMap<>();

    public boolean contains(String key) {
        return notices.containsKey(key);
    }

    public void put(ListResponse.ResponseDataSpecialids notice) {
        notices.put(notice.key, notice);
    }

    public List<ListResponse.ResponseDataSpecialids> getNotices() {
        // Returns a new list, so callers cannot change the map through it.
        return new ArrayList<>(notices.values());
    }
}
