/*
 * A page titled 评价详情 that supplies only its title and leaves the rest to PlainPage.
 */
package com.ct.rantu.business.modules.review;

import com.ct.rantu.platformadapter.gundam.PlainPage;

/**
 * 评价详情: a page of another module, here the plainest page that shows what it was given.
 */
public class ReviewDetailFragment extends PlainPage {

    @Override
    protected CharSequence getTitle() {
        return "评价详情";
    }
}
