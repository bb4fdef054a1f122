/*
 * Re-checks the fragment's submit state after each invite-code edit; the before and during-change
 * hooks are left empty.
 */
package com.ct.rantu.user.profile.fragment;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 邀请码输入变化监听实现
 */
class InviteCodeTextWatcher implements TextWatcher {

    final ProfileCompleteFragment fragment;

    InviteCodeTextWatcher(ProfileCompleteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // afterTextChanged runs once the edit is applied, so the fragment sees the new text when
        // it decides whether submit is enabled.
        fragment.updateSubmitEnabled();
    }
}
