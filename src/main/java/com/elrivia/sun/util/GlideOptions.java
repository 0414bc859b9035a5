package com.elrivia.sun.util;

import com.bumptech.glide.request.RequestOptions;
import com.elrivia.sun.doctor.R;

/** Glide options shared by the screens. */
public final class GlideOptions {
    private GlideOptions() {
    }

    /** An avatar: the default avatar while it loads and when it cannot be loaded. */
    public static RequestOptions avatarDefaultOptions() {
        return new RequestOptions().placeholder(R.drawable.ic_default_avatar).error(R.drawable.ic_default_avatar);
    }
}
