/*
 * Whenever the gender radio selection changes, asks the owning fragment to recompute whether the
 * submit button is enabled.
 */
package com.ct.rantu.user.profile.fragment;

import android.widget.RadioGroup;

/**
 * 性别选择监听实现
 */
class GenderCheckedListener implements RadioGroup.OnCheckedChangeListener {

    final ProfileCompleteFragment fragment;

    GenderCheckedListener(ProfileCompleteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // 更新提交状态
        fragment.updateSubmitEnabled();
    }
}
