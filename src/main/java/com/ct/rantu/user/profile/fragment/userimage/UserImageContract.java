/*
 * Pairs a presenter that opens the user-image page with animation info and requests the image
 * count with a view that shows that count.
 */
package com.ct.rantu.user.profile.fragment.userimage;

import com.norrirel.uikit.widget.switchlayout.AnimInfo;

public interface UserImageContract {

    interface Presenter {
        /**
         * 点击跳转到用户图片页面
         */
        void showUserImagePage(AnimInfo animInfo);

        /**
         * 获取用户图片数量
         */
        void getUserImageCount();
    }

    interface View {

        void updateUserImageCount(int userImageCount);
    }
}
