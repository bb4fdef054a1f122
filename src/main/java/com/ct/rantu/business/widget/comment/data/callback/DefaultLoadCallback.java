/*
 * BaseCommentPresenter calls one of these for each load it starts; a load skipped because another
 * is running calls neither.
 */
package com.ct.rantu.business.widget.comment.data.callback;

/**
 * 加载回调: told when a load ends; the default does nothing more.
 */
public class DefaultLoadCallback {

    public void onLoadSuccess(boolean hasMore) {
    }

    public void onLoadFailed(Throwable error) {
    }
}
