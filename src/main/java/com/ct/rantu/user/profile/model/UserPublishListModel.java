/*
 * Loads the reviews one user has published, page by page, for the profile list. The base list
 * model drives paging: createRequest fetches a page for params.userId, parseState and parseItems
 * read the response, and parseItems also sets the static PublishedReview.profileUserId that the
 * header reads. createDataSource backs the list with a Realm query filtered by that user id. The
 * model keeps its own PagingInfo total and listens for review update and delete notifications,
 * registered in the constructor and removed only when unregisterListeners is called.
 */
package com.ct.rantu.user.profile.model;

import android.text.TextUtils;

import cn.brivovia.genericframework.basic.Environment;
import cn.brivovia.genericframework.basic.FrameworkFacade;
import cn.brivovia.genericframework.basic.INotify;
import cn.brivovia.genericframework.basic.NotificationMessage;
import cn.brivovia.maso.base.model.NGState;
import com.briderix.retrofit2.Call;

import com.ct.rantu.business.modules.paging.PagingInfo;
import com.ct.rantu.business.modules.review.bundle.ReviewBundleKeys;
import com.ct.rantu.business.modules.review.pojo.ReviewDTO;
import com.ct.rantu.business.widget.comment.data.CommentConst;
import com.ct.rantu.business.widget.comment.data.bean.ListParam;
import com.ct.rantu.business.widget.comment.data.bean.NextPageParam;
import com.ct.rantu.business.widget.comment.model.impl.BaseCommentListModel;
import com.ct.rantu.business.widget.comment.model.impl.RealmDataSource;
import com.ct.rantu.user.UserModuleApplication;
import com.ct.rantu.user.profile.model.api.model.noah_review.review.GetUserPublishListResponse;
import com.ct.rantu.user.profile.model.api.service.noah_review.ReviewServiceClient;
import com.ct.rantu.user.profile.model.realm.PublishedReview;

import java.util.List;

import rx.Observable;

/**
 * 个人主页 -- 我的评价 model
 */
public class UserPublishListModel extends BaseCommentListModel<GetUserPublishListResponse, PublishedReview> implements INotify {
    private PagingInfo paging;

    public UserPublishListModel(UserPublishParams param) {
        super(param);

        paging = new PagingInfo();

        Environment environment = FrameworkFacade.getInstance().getEnvironment();
        environment.registerNotification("review_detail_update", this);
        environment.registerNotification("review_detail_deleted", this);
    }

    @Override
    public void unregisterListeners() {
        super.unregisterListeners();

        Environment environment = FrameworkFacade.getInstance().getEnvironment();
        environment.unregisterNotification("review_detail_update", this);
        environment.unregisterNotification("review_detail_deleted", this);
    }

    @Override
    protected Observable<Boolean> loadPage(PublishedReview loadParam, String refId, @CommentConst.PageType int nextPageType) {
        // Only the game id of loadParam is passed on to requestPage.
        return requestPage(loadParam.getGameId(), refId, nextPageType);
    }

    protected Call<GetUserPublishListResponse> createRequest(NextPageParam nextPageParam) {
        UserPublishParams params = (UserPublishParams) getParam();
        // Page number and size come from the base class's NextPageParam; the user id is read from
        // params on each request.
        return ReviewServiceClient.INSTANCE.fetchUserPublishList(params.userId, nextPageParam.page, nextPageParam.pageSize);
    }

    @Override
    protected NGState parseState(GetUserPublishListResponse response) {
        return response.result.state;
    }

    @Override
    protected List<PublishedReview> parseItems(GetUserPublishListResponse response) {
        UserPublishParams params = (UserPublishParams) getParam();
        // Set on every parsed page, so the model that parsed most recently decides which user
        // ProfileCommentSummaryView compares against the current account.
        PublishedReview.profileUserId = params.userId;

        return PublishedReview.fromResponse(response);
    }

    protected RealmDataSource<PublishedReview> createDataSource() {
        return new RealmDataSource<PublishedReview>(UserModuleApplication.getInstance().getRealm(), PublishedReview.class, new UserPublishQueryBuilder(this));
    }

    @Override
    protected void updatePagingInfo(int total, GetUserPublishListResponse response) {
        // On the first page the server's total is used; on later pages, or when data or page is
        // null, the total passed in is kept. Example: page 1 with server total 30 sets 30, while
        // page 2 keeps the given total.
        if (response != null
                && response.result.data != null
                && response.result.data.page != null
                && response.result.data.page.currPage == 1) {

            paging.total = response.result.data.page.total;
        } else {
            paging.total = total;
        }

    }

    protected Observable<List<PublishedReview>> wrapResult(Observable<List<PublishedReview>> result) {
        return result;
    }

    public PagingInfo getPaging() {
        return paging;
    }

    public void onNotify(NotificationMessage event) {
        // Names other than the two registered ones match no case and change nothing.
        switch (event.name) {
            // 更新// 删除
            case "review_detail_update": {
                ReviewDTO reviewDTO = event.data.getParcelable(ReviewBundleKeys.REVIEW_DTO);
                // Only a non-null ReviewDTO triggers updateReview, which gets the review id,
                // content, old and new vote, and like count.
                if (reviewDTO != null) {
                    updateReview(reviewDTO.reviewId, reviewDTO.content, reviewDTO.oldVote, reviewDTO.newVote, reviewDTO.likeCount);
                }
            }
            break;

            case "review_detail_deleted": {
                String id = null;
                if (event.data != null) {
                    id = event.data.getString(ReviewBundleKeys.REVIEW_ID);
                }
                if (!TextUtils.isEmpty(id)) {
                    // A non-empty id lowers the total by one before removeReview runs, e.g. 10
                    // becomes 9.
                    paging.total -= 1;
                    removeReview(id);
                }
            }
            break;
        }
    }

    public static class UserPublishParams implements ListParam {
        /**
         * Sent as the request's user id and matched against the userId field in the Realm query.
         */
        public long userId;
    }
}
