/*
 * Contract for sending a profile summary update as a raw Observable.
 */
package com.ct.rantu.user.profile.model.impl;

import rx.Observable;

public interface ProfileUpdater {
    Observable updateSummary(long ucid, String nickName, String avatar, int gender);
}
