// Stand-in for the Flutter embedding's io.flutter.embedding.engine.FlutterEngine (the Flutter engine is
// not served by any registry here). It runs no Dart: it holds the DartExecutor through which channels
// reach the page, and the lifecycle channel that the host reports its state on.
package io.flutter.embedding.engine;

import android.content.Context;

import androidx.annotation.NonNull;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.systemchannels.LifecycleChannel;

public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();
    private final LifecycleChannel lifecycleChannel = new LifecycleChannel(dartExecutor);

    public FlutterEngine(@NonNull Context context) {
    }

    @NonNull
    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    @NonNull
    public LifecycleChannel getLifecycleChannel() {
        return lifecycleChannel;
    }

    public void destroy() {
        dartExecutor.clear();
    }
}
