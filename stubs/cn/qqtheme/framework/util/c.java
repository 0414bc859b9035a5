// Stand-in for cn.qqtheme AndroidPicker's screen utility under the shrunk name "c" that callers use.
package cn.qqtheme.framework.util;

import android.content.Context;

public class c {
    public static int widthPixels(Context context) {
        return ScreenUtils.widthPixels(context);
    }

    public static int heightPixels(Context context) {
        return ScreenUtils.heightPixels(context);
    }
}
