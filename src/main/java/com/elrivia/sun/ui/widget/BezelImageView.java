package com.elrivia.sun.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The app's framed picture view (banners, avatars); it draws its picture as an ImageView does. */
public class BezelImageView extends AppCompatImageView {
    public BezelImageView(Context context) {
        super(context);
    }

    public BezelImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
