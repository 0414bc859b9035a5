// Stand-in for the io.flutter.plugins.GeneratedPluginRegistrant that the Flutter tool generates for a
// Flutter module (the Flutter engine is not served by any registry here). The stand-in page uses no
// plugins, so there is nothing to register.
package io.flutter.plugins;

import androidx.annotation.NonNull;

import io.flutter.embedding.engine.FlutterEngine;

public final class GeneratedPluginRegistrant {
    public static void registerWith(@NonNull FlutterEngine flutterEngine) {
    }
}
