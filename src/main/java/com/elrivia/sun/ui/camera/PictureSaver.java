package com.elrivia.sun.ui.camera;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Saves a picture as a PNG file into the pictures folder (before Android Q, where the app writes
 * there itself).
 */
public class PictureSaver {

    /**
     * The saved file, in the public pictures folder when public is asked, else in the app's own;
     * null when it could not be written.
     */
    public static File savePicture(Bitmap bitmap, String name, boolean isPublic) {
        File dir = isPublic ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                : com.elrivia.sun.AppContext.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null || (!dir.exists() && !dir.mkdirs())) {
            return null;
        }
        File file = new File(dir, name);
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                return null;
            }
            return file;
        } catch (IOException e) {
            return null;
        }
    }
}
