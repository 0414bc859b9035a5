// Stand-in for the TalkingData codeless-analytics radio-group wrapper: hands back the listener.
package com.tendcloud.dot;

import android.widget.RadioGroup;

public final class DotGroupRadioOnCheckedChangeListener {
    private DotGroupRadioOnCheckedChangeListener() {
    }

    public static RadioGroup.OnCheckedChangeListener getOnCheckChangeListener(RadioGroup.OnCheckedChangeListener listener) {
        return listener;
    }
}
