package com.ct.rantu.libraries.upload;

/**
 * 上传结果回调, called on the main thread.
 */
public interface UploadCallback {

    void onUploadSuccess(UploadRequest request, UploadResult result);

    void onUploadFailed(UploadRequest request, int errorCode, String message);
}
