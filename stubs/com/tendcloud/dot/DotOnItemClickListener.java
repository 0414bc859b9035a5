// Stand-in for the TalkingData codeless-analytics item-click wrapper: hands back the listener.
package com.tendcloud.dot;

import android.widget.AdapterView;

public final class DotOnItemClickListener {
    private DotOnItemClickListener() {
    }

    public static AdapterView.OnItemClickListener getDotOnItemClickListener(AdapterView.OnItemClickListener listener) {
        return listener;
    }
}
