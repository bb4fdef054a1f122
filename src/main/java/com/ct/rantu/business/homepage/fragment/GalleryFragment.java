/*
 * A page titled 图片 that supplies only its title and leaves the rest to PlainPage.
 */
package com.ct.rantu.business.homepage.fragment;

import com.ct.rantu.platformadapter.gundam.PlainPage;

/**
 * 图片: a page of another module, here the plainest page that shows what it was given.
 */
public class GalleryFragment extends PlainPage {

    @Override
    protected CharSequence getTitle() {
        return "图片";
    }
}
