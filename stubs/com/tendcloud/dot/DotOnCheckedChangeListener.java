// Stand-in for the TalkingData codeless-analytics checked-change wrapper: hands back the listener.
package com.tendcloud.dot;

import android.widget.CompoundButton;

public final class DotOnCheckedChangeListener {
    private DotOnCheckedChangeListener() {
    }

    public static CompoundButton.OnCheckedChangeListener getOnCheckChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        return listener;
    }
}
