package com.elrivia.sun.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.elrivia.sun.util.FileChooser;
import com.elrivia.sun.util.KLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Asks where a picture comes from, the camera or the gallery, and starts that pick for a result
 * under the request code given. Both answer under the same code; the handle methods read the
 * picture back as a file.
 */
public class PickImageDialog {
    public static final String FILE_PROVIDER = "com.example.app.fileprovider";
    /** Where the camera writes its photo. */
    public static File photo_file_path;
    private static boolean is_flutter;
    /** Request codes whose last pick was a camera capture. */
    private static final Set<Integer> CAMERA_REQUESTS = new HashSet<>();

    protected final Context context;
    protected final int requestCode;

    public PickImageDialog(Context context, int requestCode) {
        this.context = context;
        this.requestCode = requestCode;
    }

    /** Set by Flutter pages, whose activity itself takes the pick's result. */
    public static void setIs_flutter(boolean flutter) {
        is_flutter = flutter;
    }

    public void show() {
        new AlertDialog.Builder(context)
                .setItems(items(), (dialog, which) -> onItem(which))
                .show();
    }

    protected String[] items() {
        return new String[]{"拍照", "从相册选择"};
    }

    protected void onItem(int which) {
        if (which == 0) {
            takePhoto();
        } else if (which == 1) {
            pickFromGallery();
        }
    }

    private void takePhoto() {
        photo_file_path = new File(context.getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
        CAMERA_REQUESTS.add(requestCode);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri = FileProvider.getUriForFile(context, FILE_PROVIDER, photo_file_path);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    private void pickFromGallery() {
        CAMERA_REQUESTS.remove(requestCode);
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /** The image slot that a pick was made for: image lists pick under the slot's index. */
    public static int getRequestCode(int requestCode) {
        return requestCode;
    }

    public static boolean isCameraRequest(int requestCode) {
        return CAMERA_REQUESTS.contains(requestCode);
    }

    /** The picked picture as it is: the camera's photo, or a local copy of the gallery's. */
    public static File handleRequestNotCompressImage(Context context, Intent data, int requestCode) {
        if (isCameraRequest(requestCode) || data == null || data.getData() == null) {
            return photo_file_path;
        }
        return handleGalleryRequest(context, data);
    }

    public static File handleGalleryRequest(Context context, Intent data) {
        if (data == null) {
            return null;
        }
        String path = FileChooser.getFilePath(context, data.getData());
        return path == null ? null : new File(path);
    }

    /**
     * The picked file: the clip screen's picture (a file Uri), the camera's photo or a local copy
     * of the gallery's.
     */
    public static File handleRequest(Context context, Intent data, int requestCode) {
        if (data != null && data.getData() != null && "file".equals(data.getData().getScheme())) {
            return new File(data.getData().getPath());
        }
        return handleRequestNotCompressImage(context, data, requestCode);
    }

    /** Opens the clip screen on the picture; it comes back to requestCode with ISCUT true. */
    public static void gotoClipActivity(Context context, Uri uri, int requestCode, int type) {
        ((Activity) context).startActivityForResult(new Intent(context, ClipImageActivity.class)
                .setData(uri).putExtra("TYPE", type), requestCode);
    }

    public static boolean isVideoFileType(String path) {
        String type = getFileType(path);
        return type.equals("mp4") || type.equals("3gp") || type.equals("mov") || type.equals("avi") || type.equals("mkv");
    }

    /** The file's extension in lower case, "" when it has none. */
    public static String getFileType(String path) {
        if (path == null) {
            return "";
        }
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    public static boolean isImageFileType(String path) {
        if (path == null) {
            return false;
        }
        String lower = path.toLowerCase(Locale.ROOT);
        return lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".png")
                || lower.endsWith(".gif") || lower.endsWith(".webp") || lower.endsWith(".bmp");
    }

    /**
     * A JPEG copy whose longer side is at most 1280 pixels, beside the original; null when the
     * file is no picture.
     */
    public static File compressImage(File file) {
        if (file == null || !file.exists()) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), bounds);
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > 1280) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        if (bitmap == null) {
            return null;
        }
        File out = new File(file.getParentFile(), "compress_" + file.getName() + ".jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
            return out;
        } catch (Exception e) {
            KLog.e(e);
            return null;
        }
    }
}
