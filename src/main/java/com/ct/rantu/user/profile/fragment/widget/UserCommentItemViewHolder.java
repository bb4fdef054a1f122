/*
 * Binds one published review in the profile review list: on top of the base comment binding it
 * shows the phone model, a game line with the game name highlighted in pure_red that opens the
 * game on click, fixed icons for like, dislike and reply, and an optional image tag. The three
 * icon drawables are loaded once in the constructor and reused on every bind. bindListeners wires
 * a row click that reads the holder's current data at click time, and a collapse mask that expands
 * the content.
 */
package com.ct.rantu.user.profile.fragment.widget;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ct.rantu.R;
import com.ct.rantu.business.widget.comment.model.data.Comment;
import com.ct.rantu.business.widget.comment.view.impl.CommentItemViewHolder;
import com.ct.rantu.libraries.mvp.template.list.adapter.viewholder.listener.OnItemClickListener;
import com.ct.rantu.libraries.svg.SvgHelper;
import com.norrirel.uikit.util.span.SpanBuilder;
import com.ct.rantu.user.profile.model.realm.PublishedReview;
import com.ct.rantu.user.profile.model.realm.ReviewTagInfo;
import com.alralix.export.NGImageView;

/**
 * 个人主页 -- 我的评价 列表项
 */
public class UserCommentItemViewHolder extends CommentItemViewHolder {
    View collapseView;
    TextView contentView;
    ImageView likeIcon;
    ImageView dislikeIcon;
    ImageView replyIcon;
    NGImageView tagImage;
    Drawable likeDrawable;
    Drawable dislikeDrawable;
    Drawable replyDrawable;

    public UserCommentItemViewHolder(View itemView) {
        super(itemView);
        // bindListeners wires collapseView only when it is non-null.
        collapseView = findView(R.id.web_view_click_mask);
        contentView = (TextView) findView(R.id.tv_comment_content);
        likeIcon = (ImageView) findView(R.id.iv_count_like);
        dislikeIcon = (ImageView) findView(R.id.iv_dislike);
        replyIcon = (ImageView) findView(R.id.iv_reply);
        tagImage = (NGImageView) findView(R.id.iv_tag_img);
        // Created once per holder, so rebinding a recycled holder does not load the SVGs again.
        likeDrawable = SvgHelper.getDrawable(R.raw.r2_commentlist_like_dis);
        dislikeDrawable = SvgHelper.getDrawable(R.raw.r2_commentlist_dislike_dis);
        replyDrawable = SvgHelper.getDrawable(R.raw.r2_commentlist_reply_dis);
    }

    public void bindViewData(Object data) {
        Comment commentItem = (Comment) data;
        bindComment(commentItem);
    }

    @Override
    public void bindComment(Comment item) {
        // The item must be a PublishedReview, since it is cast right after this call; any other
        // Comment type throws ClassCastException.
        super.bindComment(item);
        // 手机型号
        PublishedReview publishedReview = (PublishedReview) item;
        TextView phone = (TextView) getView().findViewById(R.id.tv_phone_model);
        phone.setText(publishedReview.getPhoneModel());
        // 我评价过 xxx 游戏
        boolean hasAdditions = (publishedReview.getAdditionReviews() != null
                && publishedReview.getAdditionReviews().size() > 0);
        // Only a non-null, non-empty addition list picks the already_addition_comment_game
        // text; otherwise already_comment_game is used.
        SpanBuilder gameSpan = new SpanBuilder(
                getContext(),
                getContext().getString(hasAdditions ? R.string.already_addition_comment_game : R.string.already_comment_game, publishedReview.getGameName()));
        gameSpan.setColor(getContext().getResources().getColor(R.color.pure_red));
        gameSpan.highlight(publishedReview.getGameName());
        TextView gameNameView = (TextView) getView().findViewById(R.id.comment_game_name);
        gameNameView.setText(gameSpan.spannable);
        final int gameId = publishedReview.getGameId();

        likeIcon.setImageDrawable(likeDrawable);
        dislikeIcon.setImageDrawable(dislikeDrawable);
        replyIcon.setImageDrawable(replyDrawable);
        // A new listener is set on each bind and replaces the earlier one, so a recycled holder
        // opens the game it now shows.
        gameNameView.setOnClickListener(new GameNameClickListener(gameId));
        // 评论 图片标签
        // 查找已有的图片标签
        String imgUrl = null;
        int tagId = 0;
        // Scans tags in order and stops at the first one with type 2 and id 6 or 5; other tags are
        // ignored. Example: tags (type 1, id 6) then (type 2, id 5, url) give tagId 5 and that
        // url.
        if (publishedReview.getTagList() != null && !publishedReview.getTagList().isEmpty()) {
            ReviewTagInfo reviewTagInfo = null;
            int size = publishedReview.getTagList().size();
            for (int i = 0; i < size; i++) {
                reviewTagInfo = publishedReview.getTagList().get(i);
                if (reviewTagInfo.getTagType() == 2) {
                    if (reviewTagInfo.getTagId() == 6) {
                        imgUrl = reviewTagInfo.getTagUrl();
                        tagId = 6;
                        break;
                    } else if (reviewTagInfo.getTagId() == 5) {
                        imgUrl = reviewTagInfo.getTagUrl();
                        tagId = 5;
                        break;
                    }
                }
            }
        }
        // 展示图片标签
        if (tagId == 6 || tagId == 5 || !TextUtils.isEmpty(imgUrl)) {
            if (TextUtils.isEmpty(imgUrl)) {
                // With no url, id 6 picks comment_video and id 5 picks comment_top_anchor_video.
                tagImage.setImageResource(tagId == 6 ? R.drawable.comment_video : R.drawable.comment_top_anchor_video);
            } else {
                tagImage.setImageURL(imgUrl);
            }
            tagImage.setVisibility(View.VISIBLE);
        } else {
            // Hidden explicitly so a recycled holder does not keep the previous item's tag.
            tagImage.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindListeners(Comment item, Object data) {
        // ItemClickListener casts its listener to OnItemClickListener, so the row click is wired
        // only when the extra object is one.
        if (data instanceof OnItemClickListener) {
            getView().setOnClickListener(new com.ct.rantu.user.profile.fragment.widget.ItemClickListener(this, data));
        }

        // Clicking the mask removes the content's line limit and hides the mask itself.
        if (collapseView != null) {
            collapseView.setOnClickListener(new CollapseClickListener(this));
        }
    }
}
