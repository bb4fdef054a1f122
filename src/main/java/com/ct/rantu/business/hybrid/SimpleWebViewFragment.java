/*
 * A page titled 网页 that supplies only its title and leaves the rest to PlainPage.
 */
package com.ct.rantu.business.hybrid;

import com.ct.rantu.platformadapter.gundam.PlainPage;

/**
 * 网页: a page of another module, here the plainest page that shows what it was given.
 */
public class SimpleWebViewFragment extends PlainPage {

    @Override
    protected CharSequence getTitle() {
        return "网页";
    }
}
