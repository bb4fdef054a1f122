package com.ct.rantu.user.profile.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import com.ct.rantu.user.profile.NicknameUtil;

/**
 * 昵称输入变化监听实现
 */
class NicknameTextWatcher implements TextWatcher {

    final ProfileCompleteFragment fragment;

    NicknameTextWatcher(ProfileCompleteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Do nothing.
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Do nothing: the text may only be changed in afterTextChanged.
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Reads the edit field's own text, not the s argument, and removes whitespace from it in
        // place.
        Editable content = fragment.nicknameEdit.getText();
        if (content != null) {
            NicknameUtil.removeWhitespace(content);
        }
        // Truncation comes before the submit check, so it sees the final text.
        NicknameUtil.truncate(s);
        fragment.updateSubmitEnabled();// 更新提交按钮状态
    }
}
