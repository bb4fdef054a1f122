package com.ct.rantu.libraries.uikit.loadmore;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.ct.rantu.libraries.mvp.template.list.adapter.RecyclerAdapter;
import com.norrirel.adapter.RecyclerViewAdapter;
import com.norrirel.mvp.view.loadmore.LoadMoreController;

/**
 * 列表底部的加载更多: a footer row that asks its listener for the next page when the list is
 * scrolled to its end, or when it is tapped, while there is more; it says whether the page is
 * loading, failed (tap to retry) or was the last.
 */
public class LoadMoreView extends TextView implements LoadMoreController {

    private static final int HIDDEN = 0;
    private static final int HAS_MORE = 1;
    private static final int LOADING = 2;
    private static final int ERROR = 3;
    private static final int NO_MORE = 4;

    private final LoadMoreListener listener;
    private int state = HIDDEN;

    LoadMoreView(Context context, LoadMoreListener listener) {
        super(context);
        this.listener = listener;
        setGravity(Gravity.CENTER);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        setVisibility(GONE);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (state == HAS_MORE || state == ERROR) {
                    requestMore();
                }
            }
        });
    }

    public static LoadMoreView create(RecyclerViewAdapter<?> adapter, RecyclerView recyclerView, LoadMoreListener listener) {
        LoadMoreView view = new LoadMoreView(recyclerView.getContext(), listener);
        adapter.addFooter(view);
        view.follow(recyclerView);
        return view;
    }

    public static LoadMoreView create(RecyclerAdapter adapter, RecyclerView recyclerView, LoadMoreListener listener) {
        LoadMoreView view = new LoadMoreView(recyclerView.getContext(), listener);
        adapter.addFooter(view);
        view.follow(recyclerView);
        return view;
    }

    void follow(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (state == HAS_MORE && dy > 0 && !recyclerView.canScrollVertically(1)) {
                    requestMore();
                }
            }
        });
    }

    private void requestMore() {
        showLoadingMore();
        listener.onLoadMore();
    }

    private void show(int newState, CharSequence text) {
        state = newState;
        setText(text);
        setVisibility(newState == HIDDEN ? GONE : VISIBLE);
    }

    @Override
    public void showHasMore() {
        show(HAS_MORE, "加载更多");
    }

    @Override
    public void showLoadingMore() {
        show(LOADING, "正在加载…");
    }

    @Override
    public void showLoadMoreError() {
        show(ERROR, "加载失败，点击重试");
    }

    @Override
    public void hideLoadMore() {
        show(HIDDEN, "");
    }

    @Override
    public void showNoMore(String text) {
        show(NO_MORE, text == null ? "没有更多了" : text);
    }
}
