/*
 * Starts review pages through the framework environment by class name and passes their ids in a
 * bundle under ReviewBundleKeys. openReview sends the user id and review id to
 * ReviewDetailFragment. openGame sends the game id to GameDetailFragment.
 */
package com.ct.rantu.business.modules.review;

import cn.brivovia.genericframework.basic.FrameworkFacade;
import cn.brivovia.genericframework.tools.BundleBuilder;

import com.ct.rantu.business.modules.review.bundle.ReviewBundleKeys;
import com.norrirel.uikit.widget.switchlayout.AnimInfo;

/**
 * 评价模块的页面跳转
 */
public final class ReviewNavigator {

    private ReviewNavigator() {
    }

    public static void openReview(long userId, String reviewId, AnimInfo animInfo) {
        FrameworkFacade.getInstance().getEnvironment().startFragment(ReviewDetailFragment.class.getName(),
                new BundleBuilder().putLong(ReviewBundleKeys.USER_ID, userId).putString(ReviewBundleKeys.REVIEW_ID, reviewId).build());
    }

    public static void openGame(int gameId, AnimInfo animInfo) {
        FrameworkFacade.getInstance().getEnvironment().startFragment(GameDetailFragment.class.getName(),
                new BundleBuilder().putInt(ReviewBundleKeys.GAME_ID, gameId).build());
    }
}
