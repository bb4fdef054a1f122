package com.ct.rantu.libraries.upload;

/**
 * 上传结果: code 200 with the file's URL and its thumbnail's; any other code with a message.
 */
public class UploadResult {

    public static final int SUCCESS = 200;

    private final int code;
    private final String message;
    private final String url;
    private final String thumbUrl;

    public UploadResult(int code, String message, String url, String thumbUrl) {
        this.code = code;
        this.message = message;
        this.url = url;
        this.thumbUrl = thumbUrl;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }
}
