package com.elrivia.sun.ui.activity;

import androidx.annotation.NonNull;

/** Receives the result of a human verification: its session id and signature. */
public interface NVCFinishCallback {
    void onFinishCallBack(@NonNull String sessionId, @NonNull String sig);
}
