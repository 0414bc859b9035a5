// Stand-in for the TalkingData codeless-analytics page-change wrapper: hands back the listener.
package com.tendcloud.dot;

import androidx.viewpager.widget.ViewPager;

public final class DotXOnPageChangeListener {
    private DotXOnPageChangeListener() {
    }

    public static ViewPager.OnPageChangeListener getDotOnPageChangeListener(ViewPager pager, ViewPager.OnPageChangeListener listener) {
        return listener;
    }
}
