package com.ct.rantu.user.profile.model.impl;

import b.bi;

public interface ProfileUpdater {
    /**
     * Takes primitives, so callers can never pass null for ucid or gender.
     */
    bi updateSummary(long ucid, String nickName, String avatar, int gender);
}
