// Stand-in for the Flutter embedding's io.flutter.plugin.common.BasicMessageChannel (the Flutter engine is
// not served by any registry here): sends messages to the page on a named channel.
package io.flutter.plugin.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BasicMessageChannel<T> {
    private final BinaryMessenger messenger;
    private final String name;

    public BasicMessageChannel(@NonNull BinaryMessenger messenger, @NonNull String name, @NonNull MessageCodec<T> codec) {
        this.messenger = messenger;
        this.name = name;
    }

    public void send(@Nullable T message) {
        messenger.send(name, message);
    }
}
