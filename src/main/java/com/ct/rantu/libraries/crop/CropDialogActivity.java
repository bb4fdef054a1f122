/*
 * Gets an image from the starting intent or from a content picker, decodes it, and cuts the
 * largest centred region of the requested aspect. It writes that region as a JPEG into the cache
 * directory and finishes with the file's URI and path. Every failure finishes with
 * RESULT_CANCELED: a cancelled pick, an image that can't be read, or a file that can't be written.
 */
package com.ct.rantu.libraries.crop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 图片裁剪: crops an image to the width / height ratio in the extra "aspect" (centred) and returns
 * the JPEG it writes, as the result's URI and its "output_filepath". The image is the intent's
 * data, or else one the user picks.
 */
public class CropDialogActivity extends Activity {

    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getData() != null) {
            crop(getIntent().getData());
        } else if (savedInstanceState == null) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_PICK && resultCode == RESULT_OK && data != null && data.getData() != null) {
            crop(data.getData());
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    private void crop(Uri source) {
        float aspect = getIntent().getFloatExtra("aspect", 1f);
        Bitmap image;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            image = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            image = null;
        }
        // decodeStream gives null for data it can't decode, and that case is handled like a read
        // error.
        if (image == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // aspect is width / height. For a 4000x3000 image with aspect 1, width = min(4000, 3000) =
        // 3000 and height = 3000, cut from x 500, y 0. For 1000x1000 with aspect 1.7778, width is
        // 1000 and height is 563, cut from y 218.
        int width = Math.min(image.getWidth(), Math.round(image.getHeight() * aspect));
        int height = Math.min(image.getHeight(), Math.round(width / aspect));
        Bitmap cropped = Bitmap.createBitmap(image, (image.getWidth() - width) / 2, (image.getHeight() - height) / 2, width, height);
        File output = new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(output)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        setResult(RESULT_OK, new Intent().setData(Uri.fromFile(output)).putExtra("output_filepath", output.getPath()));
        finish();
    }
}
