/*
 * Fetches a user's homepage index and maps the response into a UserPageInfo, copying the counts
 * and turning followedStatus into a FollowStatus. The fetch is subscribed on the io scheduler.
 * Each mapped result is also stored in a per-model map keyed by uid, which getUserPageInfoCache
 * reads without a request. The map is guarded by its own lock because writes happen on io threads
 * while reads may come from any thread.
 */
package com.ct.rantu.user.profile.model;

import cn.brivovia.maso.base.ServiceFactory;
import com.ct.rantu.libraries.maso.MasoRequests;
import com.ct.rantu.user.follow.model.pojo.FollowStatus;
import com.ct.rantu.user.profile.fragment.userbrief.UserBriefContract;
import com.ct.rantu.user.profile.model.api.model.noah_user.homepage.user.IndexRequest;
import com.ct.rantu.user.profile.model.api.model.noah_user.homepage.user.IndexResponse;
import com.ct.rantu.user.profile.model.api.service.noah_user.homepage.UserService;
import com.ct.rantu.user.profile.model.pojo.IUserPageInfo;
import com.ct.rantu.user.profile.model.pojo.UserPageInfo;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 用户主页信息: a user's homepage index from the server; the last one fetched for each user is kept.
 */
public class UserBriefModel implements UserBriefContract.Model {

    private final UserService userService = ServiceFactory.create(UserService.class);
    /**
     * Keyed by ucid. A later fetch for the same user overwrites the earlier entry, and this class
     * never removes entries.
     */
    private final Map<Long, IUserPageInfo> cache = new HashMap<>();

    @Override
    public Observable<IUserPageInfo> getUserPageInfo(final long ucid) {
        IndexRequest request = new IndexRequest();
        request.data.ucid = ucid;
        return MasoRequests.request(userService.index(request)).map(new Func1<IndexResponse, IUserPageInfo>() {
            @Override
            public IUserPageInfo call(IndexResponse response) {
                IndexResponse.ResponseData data = response.result.data;
                UserPageInfo info = new UserPageInfo(com.ct.rantu.business.modules.user.model.UserModelImpl.toDetail(data), data.joinTime);
                info.setFollowCount(data.followCount);
                info.setFansCount(data.fansCount);
                info.setLikeAndPlayedGameCount(data.likeAndPlayedGameCount);
                info.setReviewGameCount(data.reviewGameCount);
                info.setLikeGameCount(data.likeGameCount);
                info.setReviewLikeCount(data.reviewLikeCount);
                // Only the value 1 counts as following; for example, 0 or 2 both give false.
                info.setFollowedStatus(new FollowStatus(data.followedStatus == 1));
                // The write happens inside map, so only fetches that were subscribed and mapped
                // successfully are cached.
                synchronized (cache) {
                    cache.put(ucid, info);
                }
                return info;
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * The one fetched last, or nothing.
     */
    @Override
    public Observable<IUserPageInfo> getUserPageInfoCache(long ucid) {
        synchronized (cache) {
            IUserPageInfo info = cache.get(ucid);
            // A miss completes with no items instead of emitting null, so subscribers' onNext
            // never receives null.
            return info == null ? Observable.<IUserPageInfo>empty() : Observable.just(info);
        }
    }

    /**
     * This module keeps no game images: no count is known.
     */
    @Override
    public Observable<Integer> getUserGameImageCount(long ucid) {
        // Completes at once without a value, so callers get no count at all rather than 0.
        return Observable.empty();
    }
}
