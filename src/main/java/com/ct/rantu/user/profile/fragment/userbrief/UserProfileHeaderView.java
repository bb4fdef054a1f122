/*
 * Builds the header of a user profile page from one inflated layout: avatar, nickname, gender,
 * titles, follow and fan counts, a follow button and a horizontal equipment list. Setters let a
 * presenter push display state in, and onClick sends user actions back out. The follow button goes
 * through the presenter's user detail and view to a follow or unfollow request, while the two
 * count areas ask the presenter to open a follow list. The followed flag is shared between
 * setUserFollowStatus and onClick, so a tap always toggles whatever state was last set. The header
 * height is synced to the tab layout each time the view is attached to a window.
 */
package com.ct.rantu.user.profile.fragment.userbrief;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.brivovia.genericframework.basic.FrameworkFacade;

import com.norrirel.adapter.RecyclerViewAdapter;
import com.norrirel.uikit.util.ViewUtil;
import com.norrirel.uikit.widget.compat.NGRecyclerView;
import com.ct.rantu.R;
import com.ct.rantu.business.modules.account.AccountHelper;
import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.business.modules.user.widget.ProfileTitleView;
import com.ct.rantu.business.util.DateFormatUtil;
import com.ct.rantu.business.widget.comment.adapter.FollowRelationModel;
import com.ct.rantu.libraries.binder.DataBinder;
import com.ct.rantu.user.equipment.AllEquipmentFragment;
import com.ct.rantu.user.widget.FollowButton;
import com.alralix.export.NGImageView;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 用户个人信息头部模块
 */
public class UserProfileHeaderView extends FrameLayout implements View.OnClickListener {

    /**
     * 个人信息头部数据绑定关系
     */
    public static final DataBinder<UserProfileHeaderView, UserDetail, Long> headerBinder = new UserProfileHeaderBinder();

    View rootView;
    ProfileTitleView titlesView;
    NGImageView avatarView;
    TextView nicknameView;
    ImageView genderView;
    /**
     * Last state passed to setUserFollowStatus; onClick requests the opposite of it, and it stays
     * false until that setter is first called.
     */
    private boolean followed;
    private FollowButton followButton;
    private TextView followCountView;
    private TextView fansCountView;

    NGRecyclerView equipmentRecyclerView;
    RecyclerViewAdapter adapter;
    private TextView gloryMedalView;
    private TextView allEquipmentView;

    /**
     * onClick dereferences this for follow, follows and fans clicks, so setPresenter must be
     * called before those clicks can happen.
     */
    UserProfileHeaderPresenter presenter;

    /**
     * 设置Presenter
     */
    public void setPresenter(UserProfileHeaderPresenter presenter) {
        this.presenter = presenter;
    }

    public UserProfileHeaderView(Context context) {
        super(context);
        // Every constructor ends in initViews, so all child fields are filled however the view is
        // created.
        initViews(context);
    }

    public UserProfileHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public UserProfileHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * 初始化各个view
     */
    private void initViews(Context context) {
        // Inflates into this FrameLayout itself, so the findViewById calls below search the new
        // children.
        inflate(context, R.layout.layout_user_profile_module, this);

        // 头像
        avatarView = (NGImageView) findViewById(R.id.avatar);
        // 昵称
        nicknameView = (TextView) findViewById(R.id.nickname);
        // 性别
        genderView = (ImageView) findViewById(R.id.gender);
        // 称号列表
        titlesView = (ProfileTitleView) findViewById(R.id.layout_titles);
        // 关注信息： 我关注他人和他人关注人
        followCountView = (TextView) findViewById(R.id.follow_count);
        findViewById(R.id.follow_layout).setOnClickListener(this);

        fansCountView = (TextView) findViewById(R.id.fans_count);
        findViewById(R.id.fans_layout).setOnClickListener(this);

        // 关注和取消关注按钮
        followButton = (FollowButton) findViewById(R.id.btn_follow);


        gloryMedalView = (TextView) findViewById(R.id.glory_medal);
        allEquipmentView = (TextView) findViewById(R.id.all_equipment_text);
        allEquipmentView.setOnClickListener(this);
        gloryMedalView.setText(getContext().getString(R.string.glory_medal));
        followButton.setOnClickListener(this);

        equipmentRecyclerView = (NGRecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Equipment items are laid out in a single sideways-scrolling row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        equipmentRecyclerView.setLayoutManager(layoutManager);
    }

    /**
     * 设置所有装备入口的可见性
     */
    public void setAllEquipmentVisibility(boolean visible) {
        allEquipmentView.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * 设置用户关注状态
     *
     * @param isFollowed 用户是否已经关注
     */
    public void setUserFollowStatus(boolean isFollowed) {
        this.followed = isFollowed;
        // The text follows the flag directly, while setFollowState is given its negation, which is
        // true when the user is not yet followed.
        followButton.setText(isFollowed ? R.string.has_followed : R.string.follow);
        followButton.setFollowState(!isFollowed);
    }

    /**
     * 设置关注按钮的可见性
     */
    public void setFollowBtnVisibility(boolean visible) {
        followButton.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * 设置关注按钮是否可用
     */
    public void setFollowEnabled(boolean enable) {
        followButton.setEnabled(enable);
    }

    /**
     * 设置关注、粉丝数据信息
     */
    public void setFollowInfo(int followCount, int fansCount) {
        followCountView.setText(DateFormatUtil.formatCount(followCount));
        fansCountView.setText(DateFormatUtil.formatCount(fansCount));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_follow:
                // 关注和取消关注按钮
                if (AccountHelper.isLoggedIn()) {
                    // Reads the presenter's own view and userDetail rather than this view's
                    // fields, so the presenter must already hold a user detail.
                    UserProfileHeaderPresenter headerPresenter = this.presenter;
                    // Toggles the request: if followed is true this sends an unfollow for the uid,
                    // otherwise a follow.
                    boolean follow = !followed;
                    // 请求期间禁用按钮
                    headerPresenter.view.setFollowEnabled(false);
                    long uid = headerPresenter.userDetail.getUid();
                    Observable observable = (follow ? FollowRelationModel.getInstance().follow(uid)
                            : FollowRelationModel.getInstance().unfollow(uid)).observeOn(AndroidSchedulers.mainThread());
                    observable.subscribe(new FollowSubscriber(headerPresenter));
                } else {
                    // When not logged in no request is sent; the login call only gets a callback
                    // that holds this view.
                    AccountHelper.login(new FollowLoginCallback(this));
                }
                break;

            case R.id.follow_layout:
                // 我关注的人
                presenter.openFollowPage(true);
                break;

            case R.id.fans_layout:
                // 关注我的人
                presenter.openFollowPage(false);
                break;

            case R.id.all_equipment_text:
                // 打开全部装备页
                FrameworkFacade.getInstance().getEnvironment().startFragment(AllEquipmentFragment.class.getName(), null, false, 3);
                break;

            default:
                break;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs on every attach, so the header height is recomputed whenever the view returns to a
        // window.
        syncHeaderHeight();
    }

    /**
     * 让头部布局的高度与测量后的tab布局高度一致
     */
    public final void syncHeaderHeight() {
        View tabLayout = ViewUtil.findView(this, R.id.tabLayout);
        // measure(0, 0) passes an UNSPECIFIED spec of size 0 for both axes, so the tab layout
        // reports its natural height even before it has been laid out.
        tabLayout.measure(0, 0);

        final View headerLayout = ViewUtil.findView(this, R.id.headerLayout);
        ViewGroup.LayoutParams layoutParams = headerLayout.getLayoutParams();
        // Example: if the tab layout measures 120px, the header layout is set to exactly 120px
        // tall.
        layoutParams.height = tabLayout.getMeasuredHeight();
        // Setting the params back is what requests a new layout with the changed height.
        headerLayout.setLayoutParams(layoutParams);
    }

    /**
     * 设置头像的上边距
     */
    public void setAvatarMarginTop(int marginTop) {
        // The cast requires the avatar's parent to give it margin-capable layout params.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) avatarView.getLayoutParams();
        params.topMargin = marginTop;
        avatarView.setLayoutParams(params);
    }
}
