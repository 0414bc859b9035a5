package com.elrivia.sun.live.push.utils;

import android.app.Activity;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.yalantis.ucrop.UCrop;

import java.io.File;

/**
 * Crops a live cover or picture with uCrop at the ratio x:y; the result comes back to the activity
 * (or to the fragment when one is given) as request UCrop.REQUEST_CROP (69).
 */
public class LiveUCropHelper {
    private final Activity activity;
    private final Fragment fragment;
    private float x = 1;
    private float y = 1;

    public LiveUCropHelper(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }

    public void initUCrop(Uri source) {
        Uri destination = Uri.fromFile(new File(activity.getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg"));
        UCrop crop = UCrop.of(source, destination).withAspectRatio(x, y);
        if (fragment != null && fragment.getActivity() != null) {
            crop.start(fragment.getActivity(), fragment);
        } else {
            crop.start(activity);
        }
    }
}
