// Stand-in for the TalkingData codeless-analytics activity hooks: analytics are not rebuilt, so the
// hooks record nothing.
package com.tendcloud.dot;

import android.app.Activity;
import android.os.Bundle;

public final class DotActivityLifeCycleManager {
    private static final DotActivityLifeCycleManager INSTANCE = new DotActivityLifeCycleManager();

    public static DotActivityLifeCycleManager getInstance() {
        return INSTANCE;
    }

    public void dispatchActivityCreated(Activity activity, Bundle bundle) {
    }

    public void dispatchActivityStarted(Activity activity) {
    }

    public void dispatchActivityResumed(Activity activity) {
    }

    public void dispatchActivityPaused(Activity activity) {
    }

    public void dispatchActivityStopped(Activity activity) {
    }

    public void dispatchActivityDestroyed(Activity activity) {
    }
}
