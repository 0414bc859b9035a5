// Stand-in for the Flutter embedding's io.flutter.embedding.engine.systemchannels.LifecycleChannel (the
// Flutter engine is not served by any registry here): the host's state is sent to the page on the
// "flutter/lifecycle" channel, as the real channel names the states.
package io.flutter.embedding.engine.systemchannels;

import androidx.annotation.NonNull;

import io.flutter.plugin.common.BinaryMessenger;

public class LifecycleChannel {
    public static final String CHANNEL = "flutter/lifecycle";
    private final BinaryMessenger messenger;

    public LifecycleChannel(@NonNull BinaryMessenger messenger) {
        this.messenger = messenger;
    }

    public void appIsInactive() {
        messenger.send(CHANNEL, "AppLifecycleState.inactive");
    }

    public void appIsResumed() {
        messenger.send(CHANNEL, "AppLifecycleState.resumed");
    }

    public void appIsPaused() {
        messenger.send(CHANNEL, "AppLifecycleState.paused");
    }
}
