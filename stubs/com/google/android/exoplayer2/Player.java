// Stand-in for ExoPlayer 2's com.google.android.exoplayer2.Player (exoplayer is not served by any
// registry here). No media is decoded: a player only has a life that ends with release().
package com.google.android.exoplayer2;

public interface Player {
    void release();
}
