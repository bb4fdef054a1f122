package com.ct.rantu.user.controller;

import android.widget.Toast;

import com.ct.rantu.business.exception.ApiException;
import com.vellatia.commonlibrary.util.log.Logger;

import rx.functions.Action1;

/**
 * 关注失败: logged and told to the user with the server's message; the sender hears nothing.
 */
class FollowErrorAction implements Action1<Throwable> {

    private final FollowController controller;
    private final String fallbackMessage;

    FollowErrorAction(FollowController controller) {
        this(controller, "关注失败");
    }

    FollowErrorAction(FollowController controller, String fallbackMessage) {
        this.controller = controller;
        this.fallbackMessage = fallbackMessage;
    }

    @Override
    public void call(Throwable error) {
        Logger.error(error);
        String message = error instanceof ApiException ? error.getMessage() : fallbackMessage;
        Toast.makeText(controller.getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
