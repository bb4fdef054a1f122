/*
 * Shows the summary line at the top of a profile comment list: a prefix naming whose comments they
 * are, and a highlighted text giving the comment count and average score. bindData saves the count
 * and score of the bound summary in fields. setCountSummary later formats those saved values, so a
 * summary must be bound before its count text is built.
 */
package com.ct.rantu.user.profile.fragment.usercomment.widget;

import android.view.View;
import android.widget.TextView;

import com.norrirel.uikit.util.span.SpanBuilder;
import com.ct.rantu.R;
import com.ct.rantu.business.modules.account.AccountHelper;
import com.ct.rantu.business.util.DateFormatUtil;
import com.ct.rantu.business.widget.comment.data.CommentConstant;
import com.ct.rantu.business.widget.comment.data.model.CommentSummary;
import com.ct.rantu.business.widget.comment.view.impl.CommentSummaryView;
import com.ct.rantu.user.profile.model.data.ProfileCache;
import com.ct.rantu.user.profile.model.data.ProfileCommentSummary;

/**
 * 评论列表简要摘要信息
 */
public class ProfileCommentSummaryView extends CommentSummaryView {

    private TextView prefixView;
    private TextView summaryView;
    private int itemCount;// 总需要统计的评论个数
    private int itemScore;// 评分

    public final void bindItem(Object data) {
        // Data that is not a CommentSummary fails this cast, and bindData further needs a
        // ProfileCommentSummary.
        bindData((CommentSummary) data);
    }

    public final void bindItemListener(Object data, Object listener) {
    }

    public ProfileCommentSummaryView(View itemView) {
        super(itemView);
    }

    @Override
    public final void initView(View itemView) {
        super.initView(itemView);

        prefixView = (TextView) getView(com.ct.rantu.R.id.commentPrefix);
        summaryView = (TextView) getView(com.ct.rantu.R.id.checkCommentSort);
    }

    @Override
    public final void bindData(CommentSummary comment) {
        // 保存数据
        ProfileCommentSummary snapshot = (ProfileCommentSummary) comment;
        // Stored before the base binding runs, so any setCountSummary call during or after it
        // formats this summary's values.
        itemCount = snapshot.commentCount;
        itemScore = snapshot.score;

        super.bindData(comment);

        String commentUsername = "";
        // When no profile uid is cached (0 or less) the name part of the prefix stays empty;
        // otherwise the mine or other string is chosen by comparing it to the logged-in uid.
        if (ProfileCache.profileUid > 0) {
            if (ProfileCache.profileUid == AccountHelper.getCurrentUid()) {
                commentUsername = itemView.getContext().getString(com.ct.rantu.R.string.profile_mine);
            } else {
                commentUsername = itemView.getContext().getString(com.ct.rantu.R.string.profile_other);
            }
        }

        prefixView.setText(itemView.getContext().getString(com.ct.rantu.R.string.profile_comment_prefix, commentUsername));
    }

    public final void bindListener(CommentSummary comment, Object extra) {
    }

    public final void setCountSummary(int reviewCount) {
        // Count and score come from the values saved by bindData, not from the argument.
        String countText = DateFormatUtil.formatCount(itemCount);
        String averageScore = DateFormatUtil.formatScore(itemScore);

        String contentText = itemView.getContext().getString(2131165473, countText, averageScore);
        SpanBuilder sp = new SpanBuilder(itemView.getContext(), contentText);
        sp.setColor(itemView.getContext().getResources().getColor(2131558410));
        // Each formatted string is looked up again inside the final text and colored, so
        // highlighting relies on it appearing verbatim there.
        sp.highlight(String.valueOf(countText));
        sp.highlight(String.valueOf(averageScore));

        summaryView.setText(sp.spannable);
    }

    public final void setSortType(@CommentConstant.SortTypeDef int type) {
        // nothing
    }
}
