/*
 * Binds one comment row on a profile page, choosing between a full comment layout and a score-only
 * layout by the comment's status. The constructor caches child views, three rating drawables and
 * rounded-corner image options once per holder, and bindData reuses them for each item. The title
 * names the game, with a different wording when follow-up comments exist, and gets a click
 * listener built from the game id. Because holders are reused, each branch sets the visibility of
 * both content containers and the tag image, so these never keep the previous item's state.
 */
package com.ct.rantu.user.profile.fragment.usercomment.widget;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.skin.res.SkinResources;

import com.norrirel.uikit.util.span.SpanBuilder;
import com.ct.rantu.R;
import com.ct.rantu.business.modules.account.AccountHelper;
import com.ct.rantu.business.widget.comment.data.model.CommentItem;
import com.ct.rantu.business.widget.comment.view.impl.CommentItemViewHolder;
import com.ct.rantu.user.profile.model.data.ProfileCache;
import com.ct.rantu.user.profile.model.data.ProfileSnapshot;
import com.alralix.export.ImageOptions;
import com.alralix.export.NGImageView;
import com.alralix.export.RoundedDisplayer;

/**
 * 个人中心中评论列表item
 */
public class UserCommentItemViewHolder extends CommentItemViewHolder {

    /**
     * tag icon
     */
    NGImageView tagImageView;
    /**
     * 标签ratingIcon
     */
    ImageView ratingIcon1;
    ImageView ratingIcon2;
    ImageView ratingIcon3;

    private View completeContent;
    private View scoreContainer;
    private NGImageView coverView;
    private TextView subtitleView;
    private TextView addCommentView;

    /**
     * Loaded once per holder from skin resources and reassigned to the rating icons on each
     * full-content bind.
     */
    Drawable ratingDrawable1;
    Drawable ratingDrawable2;
    Drawable ratingDrawable3;

    /**
     * 用户点评的话题
     */
    TextView titleView;
    /**
     * 灰度背景和删除控件
     */
    View itemContainer;

    public final void bindItem(Object data) {
        bindData((CommentItem) data);
    }

    public final void bindItemListener(Object data, Object extra) {
        bindListener((CommentItem) data, extra);
    }

    public UserCommentItemViewHolder(View itemView) {
        super(itemView);

        // bindListener checks this for null before attaching a listener to it.
        itemContainer = getView(com.ct.rantu.R.id.item_container);
        titleView = (TextView) getView(com.ct.rantu.R.id.commentItemTitleView);
        ratingIcon1 = (ImageView) getView(com.ct.rantu.R.id.comment_rating_icon1);
        ratingIcon2 = (ImageView) getView(com.ct.rantu.R.id.comment_rating_icon2);
        ratingIcon3 = (ImageView) getView(com.ct.rantu.R.id.comment_rating_icon3);
        tagImageView = (NGImageView) getView(com.ct.rantu.R.id.iv_tag_img);

        ratingDrawable1 = SkinResources.getDrawable(2131099666);
        ratingDrawable2 = SkinResources.getDrawable(2131099661);
        ratingDrawable3 = SkinResources.getDrawable(2131099669);

        completeContent = getView(R.id.completeCommentContent);
        scoreContainer = getView(R.id.scoreContent);
        coverView = (NGImageView) getView(com.ct.rantu.R.id.coverView);
        subtitleView = (TextView) getView(com.ct.rantu.R.id.subTitleView);
        addCommentView = (TextView) getView(R.id.addCommentTextView);

        // Corner radius in pixels for the cover; covers are cached in memory and on disk, drawn
        // rounded, and use one placeholder drawable for loading, failure and empty states.
        int cornerRadius = itemView.getContext().getResources().getDimensionPixelSize(2131296477);
        ImageOptions.Builder options = new ImageOptions.Builder();
        options.cacheInMemory = true;
        options.cacheOnDisk = true;
        options.loadingImageRes = 2130837603;
        options.failImageRes = 2130837603;
        options.emptyImageRes = 2130837603;
        options.displayer = new RoundedDisplayer(cornerRadius);
        imageOptions = options.build();
    }

    /**
     * Built once in the constructor and passed with every cover image load.
     */
    private ImageOptions imageOptions;

    @Override
    public final void bindData(CommentItem item) {
        super.bindData(item);

        // Every bound item must be a ProfileCache, or this cast fails.
        ProfileCache cache = (ProfileCache) item;

        // 检查是否有需要展示的追评内容
        boolean alreadyAddition = cache.getAdditionalComments() != null && cache.getAdditionalComments().size() > 0;
        // 展示标题
        SpanBuilder spannableString = new SpanBuilder(
                itemView.getContext(),
                itemView.getContext().getString(alreadyAddition ? com.ct.rantu.R.string.already_addition_comment_game :
                        2131165217, cache.getGameName()));
        // The game name is highlighted inside the chosen title, which uses the follow-up wording
        // only when the additional comment list is non-null and non-empty.
        spannableString.setColor(itemView.getContext().getResources().getColor(2131558410));
        spannableString.highlight(cache.getGameName());

        // 设置点击事件
        TextView moduleTitleView = (TextView) itemView.findViewById(com.ct.rantu.R.id.comment_game_name);
        moduleTitleView.setText(spannableString.spannable);

        final int gameId = cache.getGameId();
        // Each bind installs a new listener carrying this item's game id, replacing the one from
        // the previously bound item.
        moduleTitleView.setOnClickListener(new GameNameClickListener(gameId));
        // 展示评论内容
        if (cache.getStatus() == 1) {
            // Status 1 shows the full text, rating icons and a possible tag; any other status
            // shows the cover and score layout instead.
            completeContent.setVisibility(View.VISIBLE);
            scoreContainer.setVisibility(View.GONE);

            TextView txt = (TextView) itemView.findViewById(com.ct.rantu.R.id.commentTextView);
            txt.setText(cache.getContent());

            ratingIcon1.setImageDrawable(ratingDrawable1);
            ratingIcon2.setImageDrawable(ratingDrawable2);
            ratingIcon3.setImageDrawable(ratingDrawable3);

            // 取第一个类别为2且类型为6或5的标签
            int tagType = 0;
            // Tags are scanned in order and the first with category 2 and tag type 6 or 5 wins;
            // for example (1,6), (2,5), (2,6) picks (2,5). With no match tagType stays 0 and
            // tagUrl null.
            String tagUrl = null;
            if (cache.getTags() != null && !cache.getTags().isEmpty()) {
                final int size = cache.getTags().size();
                for (int i = 0; i < size; i++) {
                    ProfileSnapshot snapshot = (ProfileSnapshot) cache.getTags().getItem(i);
                    if (snapshot.getCategory() == 2 && snapshot.getTagType() == 6) {
                        tagUrl = snapshot.getTagUrl();
                        tagType = 6;
                        break;
                    }

                    if (snapshot.getCategory() == 2 && snapshot.getTagType() == 5) {
                        tagUrl = snapshot.getTagUrl();
                        tagType = 5;
                        break;
                    }
                }
            }

            // tagUrl is only assigned together with tagType, so the tag image is shown only when
            // the scan found a match, and hidden otherwise.
            if (tagType == 6
                    || tagType == 5
                    || !TextUtils.isEmpty(tagUrl)) {
                // A match with an empty URL falls back to a built-in icon, one for type 6 and
                // another for type 5.
                if (TextUtils.isEmpty(tagUrl)) {
                    int tagIconRes = tagType == 6 ?
                            2130837631
                            : 2130837643;
                    tagImageView.setImageResource(tagIconRes);
                } else {
                    tagImageView.setImageURL(tagUrl);
                }
                tagImageView.setVisibility(View.VISIBLE);
            } else {
                tagImageView.setVisibility(View.GONE);
            }

        } else {
            // The add-comment entry is offered only when the comment's author id equals the
            // logged-in user's id.
            if (cache.realmGet$userId() == AccountHelper.getCurrentUid()) {
                addCommentView.setVisibility(View.VISIBLE);
            } else {
                addCommentView.setVisibility(View.GONE);
            }

            completeContent.setVisibility(View.GONE);
            tagImageView.setVisibility(View.GONE);
            scoreContainer.setVisibility(View.VISIBLE);
            // Uses the rounded, cached image options built in the constructor.
            coverView.setImageURL(cache.getGameCover(), imageOptions);
            subtitleView.setText(cache.getContent());
        }
    }

    public final void bindListener(CommentItem item, Object extra) {
        // The row click listener is attached only when extra is an OnItemClickListener; otherwise
        // whatever listener itemView already had stays in place.
        if ((extra instanceof com.norrirel.adapter.viewholder.event.OnItemClickListener)) {
            itemView.setOnClickListener(new CommentItemClickListener(this, extra));
        }

        if (itemContainer != null) {
            // Container clicks get their own listener, separate from the whole-row click.
            itemContainer.setOnClickListener(new ContainerClickListener(this));
        }
    }
}
