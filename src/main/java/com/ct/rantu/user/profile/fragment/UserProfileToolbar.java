/*
 * Toolbar view for profile pages with two left and two right icon slots, a title area holding the
 * user's avatar and nickname, and a badge text view. initView resolves the slot views inherited
 * from BaseToolBar and its own title children, then shows the back icon in the first left slot.
 * The static BINDER fills avatar and nickname from a UserDetail, and setTitleAlpha lets scroll
 * code fade the title.
 */
package com.ct.rantu.user.profile.fragment;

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
import com.ct.rantu.libraries.loader.HeaderLoaderFactory;
import com.alralix.export.NGImageView;

public class UserProfileToolbar extends BaseToolBar {
    /**
     * Package-visible so ToolbarViewBinder can write into them; both stay null until initView
     * runs.
     */
    NGImageView avatarView;
    TextView nicknameView;

    /**
     * The layout must supply an NGSVGImageView in each slot, or the casts in initView throw.
     */
    private NGSVGImageView leftSlot1Icon;
    private NGSVGImageView leftSlot2Icon;
    private NGSVGImageView rightSlot1Icon;
    private NGSVGImageView rightSlot2Icon;
    private ViewGroup rightSlot1Container;
    private TextView rightIcon2Badge;

    /**
     * ToolbarViewBinder has no fields, so this single shared instance serves every toolbar.
     */
    public static final HeaderLoaderFactory<UserProfileToolbar, UserDetail, Long> BINDER = new ToolbarViewBinder();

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

    @Override
    public int getLayoutId() {
        return R.layout.user_profile_toolbar;
    }

    @Override
    public void initView(Context context) {
        // The base class must run first so the slot views and titleLayout exist before they are
        // cast and searched.
        super.initView(context);

        leftSlot1Icon = (NGSVGImageView) leftSlot1View;
        leftSlot2Icon = (NGSVGImageView) leftSlot2View;

        rightSlot1Icon = (NGSVGImageView) rightSlot1View;
        rightSlot2Icon = (NGSVGImageView) rightSlot2View;

        nicknameView = (TextView) titleLayout.findViewById(R.id.nickname);
        avatarView = (NGImageView) titleLayout.findViewById(R.id.avatar);

        // The first right slot has its own container, which the right-slot-1 methods show and hide
        // together with the icon.
        rightSlot1Container = (ViewGroup) findViewById(R.id.toolbar_right_slot_1);
        rightIcon2Badge = (TextView) findViewById(R.id.toolbar_right_slot_1_txt);

        setLeftSlot1(R.raw.user_toolbar_back);
    }

    /**
     * Each slot setter both sets the icon and makes the slot visible, so a hidden slot reappears
     * when given a new icon; the *Visible methods hide it again.
     */
    public void setLeftSlot1(int iconRes) {
        leftSlot1Icon.setImageResource(iconRes);
        leftSlot1Icon.setVisibility(VISIBLE);
    }

    public void setLeftSlot1(Drawable icon) {
        leftSlot1Icon.setImageDrawable(icon);
        leftSlot1Icon.setVisibility(VISIBLE);
    }

    public void setLeftSlot2(int iconRes) {
        leftSlot2Icon.setImageResource(iconRes);
        leftSlot2Icon.setVisibility(VISIBLE);
    }

    public void setLeftSlot2(Drawable icon) {
        leftSlot2Icon.setImageDrawable(icon);
        leftSlot2Icon.setVisibility(VISIBLE);
    }

    /**
     * The container is shown too, because setRightIcon1Visible(false) hides it and the icon alone
     * would then stay out of sight.
     */
    public void setRightSlot1(int iconRes) {
        rightSlot1Icon.setImageResource(iconRes);
        rightSlot1Icon.setVisibility(VISIBLE);

        rightSlot1Container.setVisibility(VISIBLE);
    }

    public void setRightSlot1(Drawable icon) {
        rightSlot1Icon.setImageDrawable(icon);
        rightSlot1Icon.setVisibility(VISIBLE);
        rightSlot1Container.setVisibility(VISIBLE);
    }

    public void setRightSlot2(int iconRes) {
        rightSlot2Icon.setImageResource(iconRes);
        rightSlot2Icon.setVisibility(VISIBLE);
    }

    public void setRightSlot2(Drawable icon) {
        rightSlot2Icon.setImageDrawable(icon);
        rightSlot2Icon.setVisibility(VISIBLE);
    }

    /**
     * Hidden slots use GONE, so they also give up their layout space.
     */
    public void setLeftIcon1Visible(boolean visible) {
        leftSlot1Icon.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setLeftIcon2Visible(boolean visible) {
        leftSlot2Icon.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRightIcon1Visible(boolean visible) {
        rightSlot1Icon.setVisibility(visible ? VISIBLE : GONE);
        rightSlot1Container.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRightIcon2Visible(boolean visible) {
        rightSlot2Icon.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * A null or empty badge hides the view with INVISIBLE, so the view keeps its layout space; any
     * other text is shown.
     */
    public void setRightIcon2Badge(CharSequence badge) {
        if (TextUtils.isEmpty(badge)) {
            rightIcon2Badge.setVisibility(INVISIBLE);
        } else {
            rightIcon2Badge.setVisibility(VISIBLE);
            rightIcon2Badge.setText(badge);
        }
    }

    /**
     * Only the title area fades; the background's alpha is set separately through setBgAlpha.
     */
    public void setTitleAlpha(float alpha) {
        titleLayout.setAlpha(alpha);
    }
}
