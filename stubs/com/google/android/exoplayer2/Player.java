// Stand-in for ExoPlayer 2's com.google.android.exoplayer2.Player (exoplayer is not served by any
// registry here). No media is decoded: a player keeps the media item it is given, and its life
// ends with release().
package com.google.android.exoplayer2;

public interface Player {
    void setMediaItem(MediaItem mediaItem);

    void prepare();

    MediaItem getCurrentMediaItem();

    void release();
}
