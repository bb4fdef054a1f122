/*
 * A listener whose a callback ignores its Bundle and asks the enclosing UserBriefPresenter to
 * refresh.
 */
package com.ct.rantu.user.profile.fragment.userbrief;

import android.os.Bundle;

import cn.brivovia.genericframework.basic.IResultListener;

class UserBriefPresenter$4 extends IResultListener {
    final UserBriefPresenter presenter;

    UserBriefPresenter$4(UserBriefPresenter userBriefPresenter) {
        this.presenter = userBriefPresenter;
    }

    @Override
    public final void a(Bundle bundle) {
        this.presenter.refresh();
    }
}
