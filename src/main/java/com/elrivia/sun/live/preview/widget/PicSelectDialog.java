package com.elrivia.sun.live.preview.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;

import androidx.exifinterface.media.ExifInterface;

import com.elrivia.sun.ui.widget.PickImageDialog;
import com.elrivia.sun.util.FileChooser;
import com.elrivia.sun.util.KLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The live pages' picture picker (camera or gallery, as PickImageDialog), and the reading of a
 * picked picture into a local file, upright when asked.
 */
public class PicSelectDialog extends PickImageDialog {

    public PicSelectDialog(Context context, int requestCode) {
        super(context, requestCode);
    }

    /** A local file of the picture at uri (a path or a content Uri); null when it cannot be read. */
    public static File handleImageUrl(Context context, Uri uri) {
        String path = FileChooser.getFilePath(context, uri);
        return path == null ? null : new File(path);
    }

    /** As handleImageUrl, turned upright by the picture's EXIF orientation. */
    public static File handleImageUrlRote(Context context, Uri uri) {
        File file = handleImageUrl(context, uri);
        if (file == null) {
            return null;
        }
        try {
            int degrees = new ExifInterface(file.getPath()).getRotationDegrees();
            if (degrees == 0) {
                return file;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
            if (bitmap == null) {
                return file;
            }
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            Bitmap upright = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            File out = new File(file.getParentFile(), "rote_" + file.getName() + ".jpg");
            try (OutputStream stream = new FileOutputStream(out)) {
                upright.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            }
            return out;
        } catch (Exception e) {
            KLog.e(e);
            return file;
        }
    }
}
