// Stand-in for the Flutter embedding's io.flutter.plugin.common.MessageCodec (the Flutter engine is not
// served by any registry here): the codec a BasicMessageChannel is built with. The stand-in messenger
// carries objects, so a codec only names the message type.
package io.flutter.plugin.common;

public interface MessageCodec<T> {
}
