// Stand-in for the JPush SDK's CustomMessage (a push service, not rebuilt here): a silent message
// delivered to the app, with its text and its extras as a JSON object text.
package cn.jpush.android.api;

public class CustomMessage {
    public String message;
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{message=" + message + ", extra=" + extra + "}";
    }
}
