package com.ct.rantu.libraries.upload;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 上传请求: a local file, its type, the business it belongs to, the thumbnail sizes wanted and
 * extra options; with a callback the upload runs in the background.
 */
public class UploadRequest {

    String filePath;
    String fileType;
    int bizType;
    int[] thumbnailSizes = new int[0];
    final Map<String, Object> extras = new LinkedHashMap<>();
    UploadCallback callback;

    private UploadRequest() {
    }

    public String getFilePath() {
        return filePath;
    }

    public static class Builder {

        private final UploadRequest request = new UploadRequest();

        public Builder setFilePath(String filePath) {
            request.filePath = filePath;
            return this;
        }

        public Builder setFileType(String fileType) {
            request.fileType = fileType;
            return this;
        }

        public Builder setBizType(int bizType) {
            request.bizType = bizType;
            return this;
        }

        public Builder setThumbnailSizes(int[] sizes) {
            request.thumbnailSizes = sizes;
            return this;
        }

        public Builder putExtra(String key, Object value) {
            request.extras.put(key, value);
            return this;
        }

        public Builder setCallback(UploadCallback callback) {
            request.callback = callback;
            return this;
        }

        public UploadRequest build() {
            return request;
        }
    }
}
