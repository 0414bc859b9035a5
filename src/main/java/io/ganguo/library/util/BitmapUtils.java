package io.ganguo.library.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;

import io.ganguo.library.BaseApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/** Bitmaps from views, files and links, and saving one as a picture. */
public final class BitmapUtils {
    private BitmapUtils() {
    }

    /** Draws the laid-out view into a bitmap of its size. */
    public static Bitmap getBitmapFromView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The image at a local path or an http(s) link (call off the main thread); null when it cannot be read. */
    public static Bitmap getbitmap(String pathOrUrl) {
        if (pathOrUrl == null) {
            return null;
        }
        if (!pathOrUrl.startsWith("http")) {
            return BitmapFactory.decodeFile(pathOrUrl);
        }
        try (InputStream in = new URL(pathOrUrl).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    /** The image at path scaled down to at most 480 x 800 pixels. */
    public static Bitmap getSmallBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (options.outWidth / sample > 480 || options.outHeight / sample > 800) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /** Saves the bitmap as name.jpg in the app's pictures folder; null when it cannot be written. */
    public static File savePicture(Bitmap bitmap, String name) {
        File dir = BaseApp.ins().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = BaseApp.ins().getFilesDir();
        }
        File file = new File(dir, name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                return null;
            }
            return file;
        } catch (IOException e) {
            return null;
        }
    }
}
