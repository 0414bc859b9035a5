// Stand-in for the Flutter embedding's io.flutter.embedding.android.TransparencyMode (the Flutter engine
// is not served by any registry here): the two modes a FlutterFragment can be built with.
package io.flutter.embedding.android;

public enum TransparencyMode {
    opaque,
    transparent
}
