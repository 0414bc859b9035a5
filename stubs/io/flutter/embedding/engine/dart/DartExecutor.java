// Stand-in for the Flutter embedding's io.flutter.embedding.engine.dart.DartExecutor (the Flutter engine
// is not served by any registry here). It stands for the Dart side of a page: messages sent to Dart are
// kept per channel, in order, and a call "from Dart" is handed to the handler that native code set on
// that channel. Messages travel as objects; no codec encodes them.
package io.flutter.embedding.engine.dart;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class DartExecutor implements BinaryMessenger {
    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();
    private final Map<String, List<Object>> received = new HashMap<>();

    @Override
    public void send(@NonNull String channel, @Nullable Object message) {
        List<Object> messages = received.get(channel);
        if (messages == null) {
            messages = new ArrayList<>();
            received.put(channel, messages);
        }
        messages.add(message);
    }

    @Override
    public void setMethodCallHandler(@NonNull String channel, @Nullable MethodChannel.MethodCallHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    /** What the page has been sent on a channel (messages, and MethodCalls for invokeMethod). */
    @NonNull
    public List<Object> getReceived(@NonNull String channel) {
        List<Object> messages = received.get(channel);
        return messages == null ? new ArrayList<>() : new ArrayList<>(messages);
    }

    /** Makes a method-channel call as the page would; false when no native handler is set on the channel. */
    public boolean callNative(@NonNull String channel, @NonNull MethodCall call, @NonNull MethodChannel.Result result) {
        MethodChannel.MethodCallHandler handler = handlers.get(channel);
        if (handler == null) {
            return false;
        }
        handler.onMethodCall(call, result);
        return true;
    }

    public void clear() {
        handlers.clear();
        received.clear();
    }
}
