package com.ct.rantu.user.profile.fragment;

import android.os.Bundle;

import cn.brivovia.genericframework.basic.IResultListener;

class ProfileCompletePresenter$3 extends IResultListener {

    final ProfileCompletePresenter presenter;

    ProfileCompletePresenter$3(ProfileCompletePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(Bundle resultBundle) {
        if (resultBundle.getBoolean("result")) {
            ((ProfileCompleteContract.ProfileCompleteView) this.presenter.view).showSubmitResult(true, 0, null);
            return;
        }
        int errorCode = resultBundle.getInt("error_code");
        String errorMsg = resultBundle.getString("error_msg");
        ((ProfileCompleteContract.ProfileCompleteView) this.presenter.view).showError(errorCode, errorMsg);
    }
}
