package com.elrivia.sun.ui.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Asks whether to take a photo or choose one from the gallery, for the image slot at an index.
 * The request code carries the choice and the index (camera 1000 + index, gallery 2000 + index);
 * the activity's result hands the picked image back as a file.
 */
public class PickImageDialog {

    private static final int CAMERA = 1000;
    private static final int GALLERY = 2000;

    /** The photo last taken with the camera. */
    public static File photo_file_path;

    private final Context context;
    private final int index;

    public PickImageDialog(Context context, int index) {
        this.context = context;
        this.index = index;
    }

    public void show() {
        new AlertDialog.Builder(context)
                .setItems(new String[]{"拍照", "从相册选择"}, (dialog, which) -> {
                    Activity activity = (Activity) context;
                    if (which == 0) {
                        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAMERA + index);
                    } else {
                        activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), GALLERY + index);
                    }
                })
                .show();
    }

    /** The index of the image slot that the request was made for. */
    public static int getRequestCode(int requestCode) {
        return requestCode % CAMERA;
    }

    public static boolean isCameraRequest(int requestCode) {
        return requestCode / CAMERA == 1;
    }

    /**
     * The picked image as a file, uncompressed: the camera's photo, or a copy of the gallery's
     * image in the cache folder; null when there is none.
     */
    public static File handleRequestNotCompressImage(Context context, Intent data, int requestCode) {
        File file = new File(context.getCacheDir(), "pick_" + System.currentTimeMillis() + ".jpg");
        try {
            if (isCameraRequest(requestCode)) {
                Bitmap photo = data == null ? null : (Bitmap) data.getParcelableExtra("data");
                if (photo == null) {
                    return photo_file_path;
                }
                try (OutputStream out = new FileOutputStream(file)) {
                    photo.compress(Bitmap.CompressFormat.JPEG, 100, out);
                }
                photo_file_path = file;
                return file;
            }
            Uri uri = data == null ? null : data.getData();
            if (uri == null) {
                return null;
            }
            try (InputStream in = context.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            return file;
        } catch (IOException | NullPointerException e) {
            return null;
        }
    }
}
