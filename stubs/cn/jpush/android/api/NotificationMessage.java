// Stand-in for the JPush SDK's NotificationMessage (a push service, not rebuilt here): a
// notification shown by the push service, with its text and its extras as a JSON object text.
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationContent;
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{content=" + notificationContent + ", extras=" + notificationExtras + "}";
    }
}
