package com.elrivia.sun.util;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/** The local file of a picked Uri. */
public final class FileChooser {
    private FileChooser() {
    }

    /**
     * A file Uri gives its path; a content Uri is copied into the cache folder and that copy's path
     * is given. Null when the Uri is null or cannot be read.
     */
    public static String getFilePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String name = uri.getLastPathSegment();
        File copy = new File(context.getCacheDir(), "pick_" + System.currentTimeMillis() + "_" + (name == null ? "file" : new File(name).getName()));
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return copy.getPath();
        } catch (Exception e) {
            KLog.e(e);
            return null;
        }
    }
}
