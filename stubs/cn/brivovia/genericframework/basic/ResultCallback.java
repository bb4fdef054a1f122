/*
 * Stand-in for the framework host's success / failure callback of sendMessageForResult (not served
 * by any registry).
 */
package cn.brivovia.genericframework.basic;

import android.os.Bundle;

public abstract class ResultCallback {
    public abstract void onSuccess(Bundle data);

    public abstract void onFailure(Bundle data, int errorCode, String errorMsg, Throwable error);
}
