// Stand-in for the Flutter embedding's io.flutter.plugin.common.BinaryMessenger (the Flutter engine is
// not served by any registry here): the link between native channels and the page. Messages travel as
// objects, not encoded bytes.
package io.flutter.plugin.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface BinaryMessenger {
    /** Sends a message to the page on a channel. */
    void send(@NonNull String channel, @Nullable Object message);

    /** Sets (or, with null, clears) the native handler of the page's method calls on a channel. */
    void setMethodCallHandler(@NonNull String channel, @Nullable MethodChannel.MethodCallHandler handler);
}
