/*
 * Stand-in for the image loading library's listener (not served by any registry); called on the
 * main thread.
 */
package com.alralix.export;

public interface ImageLoadingListener {

    void onProgress(String uri, int current, int total);

    void onSuccess(String uri);

    void onFail(String uri, FailReason reason);

    void onCancel(String uri);
}
