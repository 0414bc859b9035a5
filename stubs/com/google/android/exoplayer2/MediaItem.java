// Stand-in for ExoPlayer 2's com.google.android.exoplayer2.MediaItem (exoplayer is not served by any
// registry here): a media item is the uri it plays.
package com.google.android.exoplayer2;

import android.net.Uri;

public final class MediaItem {
    /** Where the media is. */
    public static final class LocalConfiguration {
        public final Uri uri;

        LocalConfiguration(Uri uri) {
            this.uri = uri;
        }
    }

    public final LocalConfiguration localConfiguration;

    private MediaItem(Uri uri) {
        localConfiguration = new LocalConfiguration(uri);
    }

    public static MediaItem fromUri(String uri) {
        return new MediaItem(Uri.parse(uri));
    }
}
