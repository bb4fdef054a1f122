/*
 * Wraps the relation service's follow and unfollow calls. Each request goes through MasoRequests,
 * is mapped to a boolean from the response's follow status and is set to subscribe on the IO
 * scheduler.
 */
package com.ct.rantu.business.widget.comment.adapter;

import com.ct.rantu.libraries.maso.MasoRequests;
import com.ct.rantu.user.follow.model.api.noah_user.relation.RelationService;
import com.ct.rantu.user.follow.model.api.noah_user.relation.follow.AddResponse;
import com.ct.rantu.user.follow.model.api.noah_user.relation.follow.CancelResponse;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 关注关系: follows or unfollows a user on the server; emits whether the user is now followed.
 */
public final class FollowRelationModel {

    /**
     * One shared instance; it holds no state.
     */
    private static final FollowRelationModel INSTANCE = new FollowRelationModel();

    public static FollowRelationModel getInstance() {
        return INSTANCE;
    }

    public Observable<Boolean> follow(long uid) {
        // Only subscribeOn is applied, so the mapping and the subscriber are not moved to the main
        // thread here.
        return MasoRequests.request(RelationService.INSTANCE.follow(uid)).map(new Func1<AddResponse, Boolean>() {
            @Override
            public Boolean call(AddResponse response) {
                return response.result.data.followStatus == 1;
            }
        }).subscribeOn(Schedulers.io());
    }

    public Observable<Boolean> unfollow(long uid) {
        return MasoRequests.request(RelationService.INSTANCE.unfollow(uid)).map(new Func1<CancelResponse, Boolean>() {
            @Override
            public Boolean call(CancelResponse response) {
                // Same test as follow: the emitted value is the follow status the server reports,
                // not whether the call succeeded.
                return response.result.data.followStatus == 1;
            }
        }).subscribeOn(Schedulers.io());
    }
}
