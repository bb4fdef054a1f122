/*
 * Each time the checked radio option changes, this rechecks whether the edit screen's submit
 * action should be enabled, because the selected option feeds that check.
 */
package com.ct.rantu.user.profile.fragment;

import android.widget.RadioGroup;

class ProfileEditGenderListener implements RadioGroup.OnCheckedChangeListener {
    final ProfileEditFragment fragment;

    ProfileEditGenderListener(ProfileEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override

    public void onCheckedChanged(RadioGroup group, int checkedId) {
        fragment.updateSubmitEnabled();
    }
}
