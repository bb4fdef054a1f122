package com.ct.rantu.libraries.uikit.stateview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * 多状态布局: shows its content, or over it the loading, empty, error or network-error state; the
 * two error states have a retry button. A tip is a toast over the content.
 */
public class AGStateLayout extends FrameLayout {

    public static final int STATE_CONTENT = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_ERROR = 2;
    public static final int STATE_EMPTY = 3;
    public static final int STATE_NETWORK_ERROR = 4;

    public interface OnRetryListener {
        void onRetry();
    }

    private final LinearLayout stateView;
    private final TextView messageView;
    private final Button retryButton;
    private final SparseIntArray backgrounds = new SparseIntArray();
    private OnRetryListener retryListener;

    public AGStateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        stateView = new LinearLayout(context);
        stateView.setOrientation(LinearLayout.VERTICAL);
        stateView.setGravity(Gravity.CENTER);
        stateView.setClickable(true);
        messageView = new TextView(context);
        messageView.setTextColor(Color.DKGRAY);
        messageView.setGravity(Gravity.CENTER);
        stateView.addView(messageView);
        retryButton = new Button(context);
        retryButton.setText("重试");
        retryButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (retryListener != null) {
                    retryListener.onRetry();
                }
            }
        });
        stateView.addView(retryButton);
        stateView.setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addView(stateView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void setOnRetryListener(OnRetryListener listener) {
        retryListener = listener;
    }

    public void setStateViewBgColor(int state, int color) {
        backgrounds.put(state, color);
    }

    private void show(int state, String message, boolean retry) {
        stateView.setBackgroundColor(backgrounds.get(state, Color.WHITE));
        messageView.setText(message);
        retryButton.setVisibility(retry ? VISIBLE : GONE);
        stateView.setVisibility(VISIBLE);
        stateView.bringToFront();
    }

    public void showContentState() {
        stateView.setVisibility(GONE);
    }

    public void showLoadingState() {
        show(STATE_LOADING, "加载中…", false);
    }

    public void showEmptyState() {
        show(STATE_EMPTY, "暂无内容", false);
    }

    public void showErrorState() {
        showErrorState(0, null);
    }

    public void showErrorState(int errorCode, String message) {
        show(STATE_ERROR, message == null ? "出错了" : message, true);
    }

    public void showNetworkErrorState() {
        show(STATE_NETWORK_ERROR, "网络异常，请检查网络后重试", true);
    }

    public void showTipState(String message, View anchor) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
