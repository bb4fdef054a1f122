/*
 * Normalizes the nickname field after every edit by stripping whitespace and truncating, then
 * refreshes whether submitting is enabled.
 */
package com.ct.rantu.user.profile.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import com.ct.rantu.user.profile.NicknameUtil;

class ProfileEditNicknameWatcher implements TextWatcher {
    final ProfileEditFragment fragment;

    ProfileEditNicknameWatcher(ProfileEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The text may only be changed in afterTextChanged.
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Editing the field's Editable inside afterTextChanged fires this watcher again.
        // NicknameUtil must therefore leave already-clean text unchanged, or the calls would never
        // stop.
        Editable editable = fragment.nicknameEdit.getText();
        if (editable != null) {
            NicknameUtil.removeWhitespace(editable);
        }
        NicknameUtil.truncate(s);
        fragment.updateSubmitEnabled();
    }
}
