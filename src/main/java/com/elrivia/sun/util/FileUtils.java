package com.elrivia.sun.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.elrivia.sun.AppContext;

import java.io.IOException;
import java.io.OutputStream;

/** Files of the app's pictures. */
public class FileUtils {

    /**
     * Adds a picture to the gallery (Android Q and later, through the media store) as a PNG named
     * by the time; whether it was written. isPng false writes a JPEG.
     */
    public static boolean saveBitmap2Gallery(Bitmap bitmap, boolean isPng) {
        ContentResolver resolver = AppContext.getInstance().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + (isPng ? ".png" : ".jpg"));
        values.put(MediaStore.Images.Media.MIME_TYPE, isPng ? "image/png" : "image/jpeg");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return false;
        }
        try (OutputStream out = resolver.openOutputStream(uri)) {
            return out != null && bitmap.compress(isPng ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }
}
