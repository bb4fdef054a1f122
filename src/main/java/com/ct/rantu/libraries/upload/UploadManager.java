package com.ct.rantu.libraries.upload;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

/**
 * 文件上传: posts the file's bytes to the upload service of the server in the setting
 * rantu.server.url ("/upload", the request's options in the query, the signed-in account in the
 * "ucid" header); the answer gives the file's URL and its thumbnail's.
 */
public final class UploadManager {

    private static final UploadManager INSTANCE = new UploadManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private UploadManager() {
    }

    public static UploadManager getInstance() {
        return INSTANCE;
    }

    /**
     * Without a callback the upload runs now and its result is returned. With one it runs in the
     * background, the callback hears the result on the main thread, and null is returned.
     */
    public UploadResult upload(final UploadRequest request) {
        if (request.callback == null) {
            return send(request);
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                final UploadResult result = send(request);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (result.getCode() == UploadResult.SUCCESS) {
                            request.callback.onUploadSuccess(request, result);
                        } else {
                            request.callback.onUploadFailed(request, result.getCode(), result.getMessage());
                        }
                    }
                });
            }
        }, "upload").start();
        return null;
    }

    private static UploadResult send(UploadRequest request) {
        try {
            byte[] bytes = Files.readAllBytes(new File(request.filePath).toPath());
            StringBuilder query = new StringBuilder("?bizType=").append(request.bizType)
                    .append("&fileType=").append(URLEncoder.encode(String.valueOf(request.fileType), "UTF-8"))
                    .append("&sizes=");
            for (int i = 0; i < request.thumbnailSizes.length; i++) {
                query.append(i > 0 ? "," : "").append(request.thumbnailSizes[i]);
            }
            for (Map.Entry<String, Object> extra : request.extras.entrySet()) {
                query.append('&').append(URLEncoder.encode(extra.getKey(), "UTF-8"))
                        .append('=').append(URLEncoder.encode(String.valueOf(extra.getValue()), "UTF-8"));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("rantu.server.url")
                    + "/upload" + query).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            String ucid = System.getProperty("rantu.uid");
            if (ucid != null) {
                connection.setRequestProperty("ucid", ucid);
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(bytes);
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return new UploadResult(connection.getResponseCode(), "HTTP " + connection.getResponseCode(), null, null);
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                in.transferTo(body);
            }
            JSONObject result = JSON.parseObject(body.toString("UTF-8")).getJSONObject("result");
            JSONObject state = result.getJSONObject("state");
            JSONObject data = result.getJSONObject("data");
            if (state.getIntValue("code") != UploadResult.SUCCESS) {
                return new UploadResult(state.getIntValue("code"), state.getString("msg"), null, null);
            }
            return new UploadResult(UploadResult.SUCCESS, state.getString("msg"), data.getString("url"), data.getString("thumbUrl"));
        } catch (IOException e) {
            return new UploadResult(-1, e.getMessage(), null, null);
        }
    }
}
