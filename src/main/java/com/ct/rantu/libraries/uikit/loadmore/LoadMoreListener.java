package com.ct.rantu.libraries.uikit.loadmore;

/**
 * 加载更多监听
 */
public abstract class LoadMoreListener {

    public abstract void onLoadMore();
}
