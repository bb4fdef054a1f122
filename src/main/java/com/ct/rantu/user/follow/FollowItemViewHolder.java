/*
 * Renders one row of a follow or fan list and wires its follow button. onCreateView looks up the
 * avatar, nickname, style image, tag and button views once. onBindItemData fills them from the
 * bound FollowItem: it shows the first type-3 equipment as a style image with a tag, and sets the
 * button from the follow state. onBindItemEvent keeps the list's FollowItemListener and attaches a
 * click listener built from this holder. The item, following and listener fields are
 * package-visible, not private.
 */
package com.ct.rantu.user.follow;

import android.view.View;
import android.widget.TextView;

import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.norrirel.adapter.viewholder.event.ItemEventListener;
import com.norrirel.uikit.widget.imageview.RoundImageView;
import com.ct.rantu.R;
import com.ct.rantu.business.modules.account.AccountManager;
import com.ct.rantu.business.modules.user.pojo.Equipment;
import com.ct.rantu.business.modules.user.pojo.UserSummary;
import com.ct.rantu.user.follow.model.pojo.FollowItem;
import com.ct.rantu.user.widget.FollowButton;
import com.alralix.export.NGImageView;

import java.util.List;

/**
 * 关注/粉丝列表项
 *
 */
public class FollowItemViewHolder extends ItemViewHolder<FollowItem> {
    /**
     * viewHolder绑定的item引用
     */
    FollowItem item;
    /**
     * 是否已关注
     */
    boolean following;
    /**
     * 用户头像
     */
    private RoundImageView avatarView;
    /**
     * 用户昵称
     */
    private TextView nicknameView;
    /**
     * 用户装扮
     */
    private NGImageView styleImageView;
    /**
     * 用户标签
     */
    private TextView tagView;
    /**
     * 用户关注按钮
     */
    private FollowButton followButton;
    /**
     * viewHolder事件监听器
     */
    FollowItemListener listener;


    public FollowItemViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final void onCreateView(View itemView) {
        super.onCreateView(itemView);

        // These views must be found before any bind call, because onBindItemData and
        // updateFollowButton use them without null checks.
        avatarView = (RoundImageView) findViewById(R.id.iv_user_icon);
        nicknameView = (TextView) findViewById(R.id.tv_user_nick_name);
        styleImageView = (NGImageView) findViewById(R.id.iv_style_img);
        tagView = (TextView) findViewById(R.id.tv_user_tag);
        followButton = (FollowButton) findViewById(R.id.btn_follow);
    }


    @Override
    public final void onBindItemData(Object data) {
        FollowItem itemData = (FollowItem) data;

        super.onBindItemData(itemData);

        // item is replaced before the null checks, so even a null or incomplete item becomes the
        // bound item. The early return then leaves every view as it was.
        item = itemData;
        if (item == null || item.userInfo == null || item.userInfo.getSummary() == null) {
            return;
        }
        UserSummary summary = item.userInfo.getSummary();
        //更新头像
        avatarView.setImageURL(summary.getAvatarUrl());
        //更新昵称
        nicknameView.setText(summary.getNickname());
        //装扮信息
        List<Equipment> equipments = item.userInfo.getEquipments();
        // A null list shows no style image and no tag, as a list without a type-3 equipment does.
        //只取类型为3的装扮来展示
        Equipment titleEquipment = null;
        if (equipments != null) {
            for (Equipment equipment : equipments) {
                if (equipment != null) {
                    // Only the first non-null type-3 equipment is used; for types [1, 3, 3], the
                    // second element is shown and the third is ignored.
                    if (equipment.getType() == 3) {
                        titleEquipment = equipment;
                        break;//取到
                    }
                }
            }
        }
        // Visibility is set in both branches because holders are reused across rows and may still
        // show the previous row's style image and tag.
        if (titleEquipment != null) {
            styleImageView.setVisibility(View.VISIBLE);
            tagView.setVisibility(View.VISIBLE);
            styleImageView.setImageURL(titleEquipment.getStyleImageUrl());
            tagView.setText(titleEquipment.getName());

        } else {
            styleImageView.setVisibility(View.GONE);
            tagView.setVisibility(View.GONE);
        }

        //根据当前关注点状态更新关注按钮
        following = item.followInfo.isFollowing();
        updateFollowButton(following);
    }

    @Override
    public final void onBindItemEvent(Object data, Object event) {
        super.onBindItemEvent(data, event);
        // The event is kept only when it is a FollowItemListener; otherwise listener keeps its
        // earlier value, which may be null.
        if (event instanceof FollowItemListener) {
            listener = (FollowItemListener) event;
        }
        // A new click listener is attached on each event bind and replaces the one set for the
        // previous row.
        followButton.setOnClickListener(new FollowButtonClickListener(this));
    }

    /**
     * Needs item to be bound already. If the row's uid equals AccountManager.getCurrentUid(), the
     * button is hidden, so this method never shows a follow button on the user's own row.
     */
    final void updateFollowButton(boolean following) {
        /**
         * 与当前登录用户相同时隐藏关注按钮，否则按照关注状态展示
         */
        if (item.getUid() == AccountManager.getCurrentUid()) {
            followButton.setVisibility(View.GONE);
        } else {
            followButton.setVisibility(View.VISIBLE);
            // setFollowState gets the opposite of following: a followed row shows 已关注 with state
            // false, and an unfollowed row shows 关注 with state true.
            if (following) {
                followButton.setText("已关注");
                followButton.setFollowState(false);
            } else {
                followButton.setText("关注");
                followButton.setFollowState(true);
            }
        }
    }

    /**
     * 列表项事件监听器
     *
     */
    public interface FollowItemListener extends ItemEventListener<FollowItem> {

        /**
         * 取消关注用户
         *
         * @param item 当前item
         */
        void onUnfollow(FollowItem item);

        /**
         * 关注用户
         *
         * @param item 当前item
         */
        void onFollow(FollowItem item);
    }
}
