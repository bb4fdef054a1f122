/*
 * Callbacks for changes to stored user data. UserModelImpl posts them on the main thread with an
 * object decoded from the stored JSON.
 */
package com.ct.rantu.business.modules.user.model;

import android.support.annotation.NonNull;

import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.business.modules.user.pojo.UserSummary;

/**
 * 用户信息变化监听: told when the model stores a summary or detail that differs from the one it held.
 */
public interface UserChangeListener {

    void onSummaryChanged(@NonNull UserSummary summary);

    void onDetailChanged(@NonNull UserDetail detail);
}
