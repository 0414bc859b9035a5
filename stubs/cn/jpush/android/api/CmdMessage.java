// Stand-in for the JPush SDK's CmdMessage (a push service, not rebuilt here): a result that the push
// service hands to JPushMessageReceiver.
package cn.jpush.android.api;

public class CmdMessage {
}
