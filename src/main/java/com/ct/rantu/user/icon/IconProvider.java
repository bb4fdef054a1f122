/*
 * Builds and caches the user module's vector icons by raw resource id. getIcon looks in a per-id
 * cache and, on a miss, has createIcon pick the drawing class for that id, so each id gets one
 * shared icon object.
 */
package com.ct.rantu.user.icon;

import android.util.SparseArray;

import com.ct.rantu.R;
import com.ct.rantu.libraries.svg.SvgIcon;
import com.ct.rantu.libraries.svg.SvgIconFactory;
import com.ct.rantu.user.icon2.AvatarIcon;
import com.ct.rantu.user.icon2.BellIcon;
import com.ct.rantu.user.icon2.ChatIcon;
import com.ct.rantu.user.icon2.DeleteIcon;
import com.ct.rantu.user.icon2.HelpIcon;
import com.ct.rantu.user.icon2.LikeIcon;
import com.ct.rantu.user.icon2.SettingsIcon;

/**
 * 用户模块的 Icon 统一定义
 */
public class IconProvider implements SvgIconFactory {

    private final SparseArray<SvgIcon> icons = new SparseArray<>();

    /**
     * Returns null for any id not listed.
     */
    public SvgIcon createIcon(int resId) {

        switch (resId) {
            case R.raw.user_profile_icon_toolbar_setting:
                return new SettingsIcon();

            case R.raw.user_profile_icon_toolbar_notice:
                return new BellIcon();

            case R.raw.r2_login_edit_question_icon:
                return new HelpIcon();

            case R.raw.user_placeholder:
                return new AvatarIcon();

            case R.raw.r2_commentlist_like_dis:
                return new LikeIcon();

            case R.raw.r2_commentlist_dislike_dis:
                return new DeleteIcon();

            case R.raw.r2_commentlist_reply_dis:
                return new ChatIcon();

            default:
                return null;
        }

    }

    @Override
    public SvgIcon getIcon(int resId) {
        // Checks for the key rather than for a null value, because a null from createIcon for an
        // unknown id is stored too. Later calls return that cached null without calling createIcon
        // again.
        if (icons.indexOfKey(resId) >= 0) {
            return icons.get(resId);
        } else {
            icons.put(resId, createIcon(resId));

            return icons.get(resId);
        }
    }
}
