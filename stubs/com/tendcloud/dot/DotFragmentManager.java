// Stand-in for the TalkingData codeless-analytics fragment hooks: analytics are not rebuilt, so the
// hooks record nothing.
package com.tendcloud.dot;

import android.os.Bundle;
import android.view.View;

public final class DotFragmentManager {
    private DotFragmentManager() {
    }

    public static void onViewCreated(Object fragment, View view, Bundle savedInstanceState) {
    }

    public static void onVisibilityChangedToUser(Object fragment, boolean visible, boolean fromUserHint) {
    }
}
