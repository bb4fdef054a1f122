/*
 * A page titled 消息中心 that supplies only its title and leaves the rest to PlainPage.
 */
package com.ct.rantu.business.modules.message;

import com.ct.rantu.platformadapter.gundam.PlainPage;

/**
 * 消息中心: a page of another module, here the plainest page that shows what it was given.
 */
public class MessageCenterFragment extends PlainPage {

    @Override
    protected CharSequence getTitle() {
        return "消息中心";
    }
}
