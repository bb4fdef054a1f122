/*
 * Header for the profile review list: after the base summary binding it fills a prefix label whose
 * wording depends on whether the shown user is the logged-in account, and shows a count given
 * separately through setCommentCount. The user id comes from the static
 * PublishedReview.profileUserId, which UserPublishListModel writes each time it parses a page, so
 * the prefix follows whichever user was last loaded.
 */
package com.ct.rantu.user.profile.fragment.widget;

import android.view.View;
import android.widget.TextView;

import com.ct.rantu.R;
import com.ct.rantu.business.modules.account.AccountManager;
import com.ct.rantu.business.widget.comment.data.CommentConst;
import com.ct.rantu.business.widget.comment.data.bean.CommentSummaryData;
import com.ct.rantu.business.widget.comment.view.impl.CommentSummaryView;
import com.ct.rantu.user.profile.model.realm.PublishedReview;

/**
 * 个人主页 -- 我的评价 标题栏样式
 */
public class ProfileCommentSummaryView extends CommentSummaryView {

    private TextView prefixView;
    private TextView countView;

    public void bindViewData(Object data) {
        CommentSummaryData param = (CommentSummaryData) data;
        bindSummary(param);
    }

    public ProfileCommentSummaryView(View itemView) {
        super(itemView);
    }

    @Override
    public void initViews(View itemView) {
        super.initViews(itemView);
        prefixView = (TextView) findView(R.id.prefix);
        countView = (TextView) findView(R.id.comment_count);
    }

    @Override
    public void bindSummary(CommentSummaryData item) {
        super.bindSummary(item);

        long userId = PublishedReview.profileUserId;
        String suffix = "";
        // A zero or negative id leaves the suffix unset, so neither the mine nor the other string
        // is added to the prefix.
        if (userId > 0) {
            suffix = userId == AccountManager.getCurrentUid() ? getContext().getString(R.string.mine) : getContext().getString(R.string.other);
        }
        prefixView.setText(getContext().getString(R.string.profile_comment_prefix, suffix));
    }

    /**
     * Registers no click handling for the header.
     */
    @Override
    public void bindListeners(CommentSummaryData item, Object extra) {

    }

    public void setLayoutMode(@CommentConst.LayoutMode int mode) {
    }

    public void setCommentCount(int count) {
        // Wraps the count in parentheses, e.g. 12 shows "(12)".
        countView.setText(String.format("(%s)", count));
    }
}
