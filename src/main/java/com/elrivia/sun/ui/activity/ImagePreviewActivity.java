/*
 * The ImageView is created in code and loads the URL extra, using default_avatar as its drawable.
 * The view is the entire content, so its click listener covers the whole screen.
 */
package com.elrivia.sun.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.elrivia.sun.binding.ImageBinder;
import com.elrivia.sun.doctor.R;

/**
 * Shows one image full screen; a tap closes it.
 */
public class ImagePreviewActivity extends BaseFragmentActivity2 {

    private static final String URL = "URL";

    public static Intent makeIntent(Context context, String url) {
        return new Intent(context, ImagePreviewActivity.class).putExtra(URL, url);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView image = new ImageView(this);
        // FIT_CENTER keeps the whole image visible at its own aspect ratio.
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ImageBinder.setImageResource(image, getIntent().getStringExtra(URL),
                getDrawable(R.drawable.default_avatar), 0, 0, 0);
        // A tap anywhere finishes the activity and returns to the previous screen.
        image.setOnClickListener(v -> finish());
        setContentView(image);
    }
}
