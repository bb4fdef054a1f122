/*
 * Bundle key strings for review page arguments. Whoever puts a value and whoever reads it must use
 * the same constant.
 */
package com.ct.rantu.business.modules.review.bundle;

/**
 * 评价模块的 Bundle key
 */
public final class ReviewBundleKeys {

    public static final String REVIEW_DTO = "review_dto";
    public static final String REVIEW_ID = "review_id";
    public static final String USER_ID = "user_id";
    public static final String GAME_ID = "game_id";

    private ReviewBundleKeys() {
    }
}
