// Stand-in for ExoPlayer 2's com.google.android.exoplayer2.ExoPlayer and its Builder (exoplayer is not
// served by any registry here): builds a plain player that plays nothing.
package com.google.android.exoplayer2;

import android.content.Context;

import androidx.annotation.NonNull;

public interface ExoPlayer extends Player {

    final class Builder {
        public Builder(@NonNull Context context) {
        }

        @NonNull
        public ExoPlayer build() {
            return () -> { };
        }
    }
}
