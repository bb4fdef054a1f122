/*
 * Model that fetches follows or fans through the relation service and maps each answer into
 * FollowItem rows. It also turns follow and unfollow calls on the shared relation model into
 * FollowStatus values. Both list methods fill in a request with the target id and paging, send it
 * through MasoRequests and map the result. The two mappers are the same apart from their response
 * classes. The static helpers build a UserDetail from summary fields and a dressed Equipment for
 * each listed item.
 */
package com.ct.rantu.user.follow.model;

import cn.brivovia.maso.base.ServiceFactory;
import com.ct.rantu.business.modules.user.pojo.Equipment;
import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.business.modules.user.pojo.UserSummary;
import com.ct.rantu.business.widget.comment.adapter.FollowRelationModel;
import com.ct.rantu.libraries.maso.MasoRequests;
import com.ct.rantu.user.follow.FollowListContract;
import com.ct.rantu.user.follow.model.api.noah_user.relation.FollowService;
import com.ct.rantu.user.follow.model.api.noah_user.relation.follow.FansListRequest;
import com.ct.rantu.user.follow.model.api.noah_user.relation.follow.FansListResponse;
import com.ct.rantu.user.follow.model.api.noah_user.relation.follow.FollowListRequest;
import com.ct.rantu.user.follow.model.api.noah_user.relation.follow.FollowListResponse;
import com.ct.rantu.user.follow.model.pojo.FollowItem;
import com.ct.rantu.user.follow.model.pojo.FollowStatus;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 关注/粉丝列表: a user's follows and fans, a page at a time, and following from the list.
 */
public class FollowListModel implements FollowListContract.Model {

    /**
     * Each model creates its own service through ServiceFactory, and the presenter creates a new
     * model on every attach.
     */
    private final FollowService followService = ServiceFactory.create(FollowService.class);

    @Override
    public Observable<List<FollowItem>> getFollowList(long ucid, int page, int pageSize) {
        FollowListRequest request = new FollowListRequest();
        // The request's nested data and page objects are filled in place, so they must already
        // exist after construction.
        request.data.targetUcid = ucid;
        request.data.page.page = page;
        request.data.page.size = pageSize;
        // subscribeOn(Schedulers.io()) moves the subscription off the caller's thread; the
        // presenter brings results back to the main thread with observeOn.
        return MasoRequests.request(followService.followList(request)).map(new Func1<FollowListResponse, List<FollowItem>>() {
            @Override
            public List<FollowItem> call(FollowListResponse response) {
                List<FollowItem> items = new ArrayList<>();
                for (FollowListResponse.ResponseDataList row : response.result.data.list) {
                    // Only the id, nickname, avatar and gender are copied; every other UserDetail
                    // field keeps its default.
                    UserDetail detail = detail(row.summary.ucid, row.summary.nickName, row.summary.avatar, row.summary.gender);
                    for (FollowListResponse.ResponseDataListEquipments entry : row.equipments) {
                        // getEquipments() must return a mutable, non-null list on a freshly built
                        // UserDetail, because entries are added to it directly.
                        detail.getEquipments().add(equipment(entry.id, entry.name, entry.type, entry.styleImgUrl));
                    }
                    // Only a followStatus of 1 maps to following; every other value maps to not
                    // following.
                    items.add(new FollowItem(detail, new FollowStatus(row.followStatus == 1)));
                }
                return items;
            }
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<List<FollowItem>> getFansList(long ucid, int page, int pageSize) {
        FansListRequest request = new FansListRequest();
        request.data.targetUcid = ucid;
        request.data.page.page = page;
        request.data.page.size = pageSize;
        // Same mapping as getFollowList, applied to the fans response classes.
        return MasoRequests.request(followService.fansList(request)).map(new Func1<FansListResponse, List<FollowItem>>() {
            @Override
            public List<FollowItem> call(FansListResponse response) {
                List<FollowItem> items = new ArrayList<>();
                for (FansListResponse.ResponseDataList row : response.result.data.list) {
                    UserDetail detail = detail(row.summary.ucid, row.summary.nickName, row.summary.avatar, row.summary.gender);
                    for (FansListResponse.ResponseDataListEquipments entry : row.equipments) {
                        detail.getEquipments().add(equipment(entry.id, entry.name, entry.type, entry.styleImgUrl));
                    }
                    items.add(new FollowItem(detail, new FollowStatus(row.followStatus == 1)));
                }
                return items;
            }
        }).subscribeOn(Schedulers.io());
    }

    private static UserDetail detail(long ucid, String nickname, String avatar, int gender) {
        UserSummary summary = new UserSummary();
        summary.setUid(ucid);
        summary.setNickname(nickname);
        summary.setAvatarUrl(avatar);
        summary.setGender(gender);
        UserDetail detail = new UserDetail();
        detail.setSummary(summary);
        return detail;
    }

    private static Equipment equipment(long id, String name, int type, String styleImageUrl) {
        Equipment equipment = new Equipment();
        equipment.setId(id);
        equipment.setName(name);
        equipment.setType(type);
        equipment.setStyleImageUrl(styleImageUrl);
        // Marked dressed whatever the response says, since only the entry's id, name, type and
        // image are read.
        equipment.setDress(true);
        return equipment;
    }

    @Override
    public Observable<FollowStatus> addFollow(long userId) {
        // The relation model's Boolean, where true means following, becomes the row's new
        // FollowStatus.
        return FollowRelationModel.getInstance().follow(userId).map(TO_STATUS);
    }

    @Override
    public Observable<FollowStatus> cancelFollow(long userId) {
        return FollowRelationModel.getInstance().unfollow(userId).map(TO_STATUS);
    }

    /**
     * Shared by addFollow and cancelFollow; it keeps no state, so one static instance serves every
     * call.
     */
    private static final Func1<Boolean, FollowStatus> TO_STATUS = new Func1<Boolean, FollowStatus>() {
        @Override
        public FollowStatus call(Boolean following) {
            return new FollowStatus(following);
        }
    };
}
