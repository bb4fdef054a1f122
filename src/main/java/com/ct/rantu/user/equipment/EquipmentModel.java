package com.ct.rantu.user.equipment;

import cn.brivovia.maso.base.ServiceFactory;
import com.ct.rantu.business.modules.user.pojo.Equipment;
import com.ct.rantu.libraries.maso.MasoRequests;
import com.ct.rantu.user.equipment.model.api.noah_user.user.EquipmentstoreService;
import com.ct.rantu.user.equipment.model.api.noah_user.user.equipmentstore.DressRequest;
import com.ct.rantu.user.equipment.model.api.noah_user.user.equipmentstore.DressResponse;
import com.ct.rantu.user.equipment.model.api.noah_user.user.equipmentstore.ListRequest;
import com.ct.rantu.user.equipment.model.api.noah_user.user.equipmentstore.ListResponse;
import com.ct.rantu.user.equipment.model.api.noah_user.user.equipmentstore.UndressRequest;
import com.ct.rantu.user.equipment.model.api.noah_user.user.equipmentstore.UndressResponse;
import com.ct.rantu.user.equipment.notice.EquipmentNoticeCache;
import com.norrirel.adapter.model.TypeItem;
import com.vellatia.commonlibrary.util.log.Logger;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 我的装备: the signed-in user's equipment store as the rows of its grid, dressing and undressing,
 * and the notices of new equipment.
 */
public class EquipmentModel {

    /**
     * The grid's view types: an honour, a title, the titles' and the honours' heading rows, and
     * the row saying a kind has none.
     */
    static final int TYPE_HONOUR = 0;
    static final int TYPE_TITLE = 2;
    static final int TYPE_TITLE_HEADING = 3;
    static final int TYPE_HONOUR_HEADING = 4;
    static final int TYPE_NONE = 5;

    private static final int EQUIPMENT_TYPE_TITLE = 3;

    public final EquipmentNoticeCache noticeCache = new EquipmentNoticeCache();

    private final EquipmentstoreService service = ServiceFactory.create(EquipmentstoreService.class);

    Observable<List<TypeItem>> list() {
        return MasoRequests.request(service.list(new ListRequest())).map(new Func1<ListResponse, List<TypeItem>>() {
            @Override
            public List<TypeItem> call(ListResponse response) {
                List<TypeItem> titles = new ArrayList<>();
                List<TypeItem> honours = new ArrayList<>();
                for (ListResponse.ResponseDataEquipments entry : response.result.data.equipments) {
                    Equipment equipment = new Equipment();
                    equipment.setId(entry.id);
                    equipment.setName(entry.name);
                    equipment.setType(entry.type);
                    equipment.setDescription(entry.description);
                    equipment.setStyleImageUrl(entry.styleImgUrl);
                    equipment.setObtainTime(entry.obtainTime);
                    equipment.setDress(entry.dressStatus == 1);
                    if (entry.type == EQUIPMENT_TYPE_TITLE) {
                        titles.add(new TypeItem(TYPE_TITLE, equipment));
                    } else {
                        honours.add(new TypeItem(TYPE_HONOUR, equipment));
                    }
                }
                List<TypeItem> rows = new ArrayList<>();
                rows.add(new TypeItem(TYPE_TITLE_HEADING, "我的头衔"));
                rows.addAll(titles.isEmpty() ? List.of(new TypeItem(TYPE_NONE, "还没有获得头衔")) : titles);
                rows.add(new TypeItem(TYPE_HONOUR_HEADING, "我的荣誉"));
                rows.addAll(honours.isEmpty() ? List.of(new TypeItem(TYPE_NONE, "还没有获得荣誉")) : honours);
                return rows;
            }
        }).subscribeOn(Schedulers.io());
    }

    Observable<Equipment> dress(final Equipment equipment) {
        DressRequest request = new DressRequest();
        request.data.equipmentId = equipment.getId();
        return MasoRequests.request(service.dress(request)).map(new Func1<DressResponse, Equipment>() {
            @Override
            public Equipment call(DressResponse response) {
                return equipment;
            }
        }).subscribeOn(Schedulers.io());
    }

    Observable<Equipment> undress(final Equipment equipment) {
        UndressRequest request = new UndressRequest();
        request.data.equipmentId = equipment.getId();
        return MasoRequests.request(service.undress(request)).map(new Func1<UndressResponse, Equipment>() {
            @Override
            public Equipment call(UndressResponse response) {
                return equipment;
            }
        }).subscribeOn(Schedulers.io());
    }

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
