/*
 * Profile header block: a FrameLayout that inflates its own layout in every constructor and keeps
 * references to the avatar, nickname, gender and titles views, so that binders can fill them with
 * a UserDetail.
 */
package com.ct.rantu.user.profile.fragment;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ct.rantu.R;
import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.libraries.loader.HeaderLoaderFactory;
import com.alralix.export.NGImageView;

/**
 * 用户 Header View
 */

public class UserProfileHeaderView extends FrameLayout {

    /**
     * 头像
     */
    NGImageView avatarView;

    /**
     * 昵称
     */
    TextView nicknameView;

    /**
     * 性别
     */
    ImageView genderView;

    /**
     * 容纳头衔的控件
     */
    LinearLayout titlesLayout;

    public UserProfileHeaderView(Context context) {
        super(context);
        initView(context);
    }

    public UserProfileHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public UserProfileHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Loader for UserProfileHeaderView
     */
    public static final HeaderLoaderFactory<UserProfileHeaderView, UserDetail, Long> LOADER_FACTORY = new HeaderViewBinder();

    private void initView(Context context) {
        // Inflating with this view as root attaches the layout as children, so the findViewById
        // calls below find the fields. Every constructor calls this method after super.
        inflate(context, R.layout.user_profile_header_view, this);

        avatarView = (NGImageView) findViewById(R.id.avatar);
        nicknameView = (TextView) findViewById(R.id.nickname);
        genderView = (ImageView) findViewById(R.id.gender);
        titlesLayout = (LinearLayout) findViewById(R.id.layout_titles);
    }
}
