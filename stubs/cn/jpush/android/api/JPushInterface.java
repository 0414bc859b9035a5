// Stand-in for the JPush SDK's entry point (a push service, not rebuilt here). The app's start
// calls init after the privacy consent; with no push service there is nothing to start.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static void init(Context context) {
    }
}
