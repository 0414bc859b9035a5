// Stand-in for ExoPlayer 2's com.google.android.exoplayer2.ExoPlayer and its Builder (exoplayer is not
// served by any registry here): builds a plain player that keeps its media item and plays nothing.
package com.google.android.exoplayer2;

import android.content.Context;

import androidx.annotation.NonNull;

public interface ExoPlayer extends Player {

    final class Builder {
        public Builder(@NonNull Context context) {
        }

        @NonNull
        public ExoPlayer build() {
            return new ExoPlayer() {
                private MediaItem item;

                @Override
                public void setMediaItem(MediaItem mediaItem) {
                    item = mediaItem;
                }

                @Override
                public void prepare() {
                }

                @Override
                public MediaItem getCurrentMediaItem() {
                    return item;
                }

                @Override
                public void release() {
                    item = null;
                }
            };
        }
    }
}
