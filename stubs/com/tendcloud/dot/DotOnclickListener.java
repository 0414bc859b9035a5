// Stand-in for the TalkingData codeless-analytics click wrapper (com.tendcloud.dot). Analytics are
// not rebuilt: the wrapper hands back the listener it is given.
package com.tendcloud.dot;

import android.view.View;

public final class DotOnclickListener {
    private DotOnclickListener() {
    }

    public static View.OnClickListener getDotOnclickListener(View.OnClickListener listener) {
        return listener;
    }
}
