/*
 * Provides the profile page toolbar on top of a base toolbar, treating its four slot views as SVG
 * icons and finding a nickname and avatar inside its title container. Each icon setter loads an
 * icon and makes that slot visible, and the visibility setters show or hide slots one by one. The
 * first right slot sits in a container that also holds a badge text, and that container is shown
 * or hidden together with its icon. Title alpha lets a caller fade the nickname and avatar
 * together. init must have run before any setter, because it fills every field they use.
 */
package com.ct.rantu.user.profile.fragment.userbrief.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norrirel.uikit.widget.NGSVGImageView;
import com.ct.rantu.R;
import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.business.widget.toolbar.BaseToolBar;
import com.ct.rantu.libraries.binder.DataBinder;
import com.alralix.export.NGImageView;

/**
 * 用户profile的toolbar布局
 */
public class UserProfileToolbar extends BaseToolBar {

    /**
     * One binder instance shared by all toolbars, typed by user detail and a Long.
     */
    public static final DataBinder<UserProfileToolbar, UserDetail, Long> headerBinder = new UserProfileToolbarBinder();

    /**
     * 昵称
     */
    TextView nicknameView;
    /**
     * 头像
     */
    NGImageView avatarView;

    /**
     * 左侧icon1
     */
    private NGSVGImageView leftIcon1;
    /**
     * 左侧icon2
     */
    private NGSVGImageView leftIcon2;
    /**
     * 右侧icon1
     */
    private NGSVGImageView rightIcon1;

    /**
     * 右侧icon1的容器，可以显示badge
     */
    private ViewGroup rightSlot1Container;

    /**
     * 右侧icon1的数字
     */
    private TextView badgeView;
    /**
     * 右侧icon2
     */
    private NGSVGImageView rightIcon2;

    public UserProfileToolbar(Context context) {
        super(context);
    }

    public UserProfileToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UserProfileToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public UserProfileToolbar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Layout for the base toolbar; it must contain the right slot 1 container and badge text ids
     * that init looks up.
     */
    public final int getLayoutId() {
        return R.layout.user_profile_toolbar;
    }

    @Override
    public final void init(Context context) {
        // The base init runs first because the slot views and title container cast and searched
        // below come from it.
        super.init(context);

        // These casts require every slot view in the layout to be an NGSVGImageView.
        leftIcon1 = (NGSVGImageView) leftSlot1View;
        leftIcon2 = (NGSVGImageView) leftSlot2View;
        rightIcon1 = (NGSVGImageView) rightSlot1View;
        rightIcon2 = (NGSVGImageView) rightSlot2View;

        // 昵称
        nicknameView = (TextView) titleContainer.findViewById(R.id.nickname);
        // 头像
        avatarView = (NGImageView) titleContainer.findViewById(R.id.avatar);

        rightSlot1Container = (ViewGroup) findViewById(R.id.toolbar_right_slot_1_container);
        badgeView = (TextView) findViewById(R.id.toolbar_right_slot_1_txt);

        // Left icon 1 is shown with a default icon as soon as the toolbar is set up.
        setLeftSlot1(2131099715);
    }

    /**
     * 设置左侧1的图标
     */
    public void setLeftSlot1(int iconResId) {
        leftIcon1.setImageResource(iconResId);
        leftIcon1.setVisibility(VISIBLE);
    }

    /**
     * 设置左侧1的图标
     */
    public void setLeftSlot1(Drawable iconDrawable) {
        leftIcon1.setImageDrawable(iconDrawable);
        leftIcon1.setVisibility(VISIBLE);
    }

    /**
     * 设置左侧2的图标
     */
    public void setLeftSlot2(int iconResId) {
        leftIcon2.setImageResource(iconResId);
        leftIcon2.setVisibility(VISIBLE);
    }

    /**
     * 设置左侧2的图标
     */
    public void setLeftSlot2(Drawable iconDrawable) {
        leftIcon2.setImageDrawable(iconDrawable);
        leftIcon2.setVisibility(VISIBLE);
    }

    /**
     * 设置右侧1的图标
     */
    public void setRightSlot1(int iconResId) {
        rightIcon1.setImageResource(iconResId);
        rightIcon1.setVisibility(VISIBLE);
        // Showing the icon alone is not enough; its container must also be visible or the icon
        // stays hidden.
        rightSlot1Container.setVisibility(VISIBLE);
    }

    /**
     * 设置右侧1的图标
     */
    public void setRightSlot1(Drawable iconDrawable) {
        rightIcon1.setImageDrawable(iconDrawable);
        rightIcon1.setVisibility(VISIBLE);
        // Same as the resource variant, with the icon given as a drawable.
        rightSlot1Container.setVisibility(VISIBLE);
    }

    /**
     * 设置右侧2的图标
     */
    public void setRightSlot2(int iconResId) {
        rightIcon2.setImageResource(iconResId);
        rightIcon2.setVisibility(VISIBLE);
    }

    /**
     * 设置右侧2的图标
     */
    public void setRightSlot2(Drawable iconDrawable) {
        rightIcon2.setImageDrawable(iconDrawable);
        rightIcon2.setVisibility(VISIBLE);
    }

    /**
     * 设置左侧1的图标可见性
     */
    public void setLeftIcon1Visible(boolean isVisible) {
        // GONE removes the slot from layout rather than leaving an empty gap.
        leftIcon1.setVisibility(isVisible ? VISIBLE : GONE);
    }

    /**
     * 设置左侧2的图标可见性
     */
    public void setLeftIcon2Visible(boolean isVisible) {
        leftIcon2.setVisibility(isVisible ? VISIBLE : GONE);
    }
    /**
     * 设置右侧1的图标可见性
     */
    public void setRightIcon1Visible(boolean isVisible) {
        rightIcon1.setVisibility(isVisible ? VISIBLE : GONE);
        // The container follows the icon, so hiding icon 1 also hides the badge held in that
        // container.
        rightSlot1Container.setVisibility(isVisible ? VISIBLE : GONE);
    }
    /**
     * 设置右侧2的图标可见性
     */
    public void setRightIcon2Visible(boolean isVisible) {
        rightIcon2.setVisibility(isVisible ? VISIBLE : GONE);
    }

    /**
     * 设置角标文字，为空时隐藏角标
     */
    public void setRightIcon2Badge(CharSequence count) {
        // Null or empty text hides the badge with INVISIBLE, which keeps its space in the layout;
        // the text is only replaced when non-empty.
        if (TextUtils.isEmpty(count)) {
            badgeView.setVisibility(INVISIBLE);
        } else {
            badgeView.setVisibility(VISIBLE);
            badgeView.setText(count);
        }
    }

    public void setTitleAlpha(float alpha) {
        // Alpha from 0 (transparent) to 1 (opaque) applies to the whole title container, nickname
        // and avatar together.
        titleContainer.setAlpha(alpha);
    }
}
