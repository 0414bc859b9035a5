// Stand-in for ExoPlayer 2's com.google.android.exoplayer2.ui.PlayerView (exoplayer-ui is not served by
// any registry here): a plain view that holds the player it is given and shows no video.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Player;

public class PlayerView extends FrameLayout {
    @Nullable
    private Player player;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Nullable
    public Player getPlayer() {
        return player;
    }

    public void setPlayer(@Nullable Player player) {
        this.player = player;
    }
}
