/*
 * Stand-in for the image loading library's loader (not served by any registry): downloads an image
 * URL to a local file in the background; the listener hears the file's "file://" URI.
 */
package com.alralix.export;

import android.os.Handler;
import android.os.Looper;

import cn.brivovia.genericframework.basic.FrameworkFacade;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class ImageLoader {

    private static final ImageLoader INSTANCE = new ImageLoader();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void loadImage(final String url, ImageOptions options, final ImageLoadingListener listener) {
        NGImageView.LOADER.execute(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = NGImageView.open(FrameworkFacade.getInstance().getEnvironment().getContext(), url)) {
                    final File file = File.createTempFile("image", ".img");
                    final long size = Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onProgress(url, (int) size, (int) size);
                            listener.onSuccess("file://" + file.getPath());
                        }
                    });
                } catch (final IOException e) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onFail(url, new FailReason(FailReason.FailType.IO_ERROR, e));
                        }
                    });
                }
            }
        });
    }
}
