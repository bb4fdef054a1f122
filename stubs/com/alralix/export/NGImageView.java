/*
 * Stand-in for the image loading library's view (not served by any registry): an ImageView that
 * shows the image at the URL it is given (http(s), file:// or content:// URI, or a local path),
 * loaded in the background; without options, an image that can't be loaded leaves the view as
 * it was.
 */
package com.alralix.export;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class NGImageView extends ImageView {

    static final ExecutorService LOADER = Executors.newFixedThreadPool(2);

    private String url;

    public NGImageView(Context context) {
        super(context);
    }

    public NGImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getURL() {
        return url;
    }

    public void setImageURL(String url) {
        setImageURL(url, null);
    }

    /**
     * With options, their loading image shows until the URL's image does, and their error image
     * when it can't be loaded.
     */
    public void setImageURL(final String url, final ImageOptions options) {
        this.url = url;
        if (options != null && options.loadingImageRes != 0) {
            setImageResource(options.loadingImageRes);
        }
        if (url == null || url.isEmpty()) {
            return;
        }
        final Context context = getContext().getApplicationContext();
        LOADER.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = decode(context, url);
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (!url.equals(NGImageView.this.url)) {
                            return;
                        }
                        if (bitmap != null) {
                            setImageBitmap(bitmap);
                        } else if (options != null && options.failImageRes != 0) {
                            setImageResource(options.failImageRes);
                        }
                    }
                });
            }
        });
    }

    static Bitmap decode(Context context, String url) {
        try (InputStream in = open(context, url)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }

    static InputStream open(Context context, String url) throws IOException {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            URLConnection connection = new URL(url).openConnection();
            connection.setConnectTimeout(3000);
            connection.setReadTimeout(3000);
            return connection.getInputStream();
        }
        if (url.startsWith("content://")) {
            return context.getContentResolver().openInputStream(Uri.parse(url));
        }
        return new FileInputStream(url.startsWith("file://") ? url.substring("file://".length()) : url);
    }
}
