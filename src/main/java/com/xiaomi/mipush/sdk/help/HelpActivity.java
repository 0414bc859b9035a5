/*
 * Opens with no layout, passes the launching Intent to o.a with a null third argument, and closes
 * itself before onCreate returns. The other overrides forward lifecycle events to ActivityInfo,
 * which brackets each super call, and to DotActivityLifeCycleManager after the platform has run
 * the callback.
 */
package com.xiaomi.mipush.sdk.help;

import android.app.Activity;
import android.os.Bundle;

import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.tendcloud.dot.DotActivityLifeCycleManager;
import com.xiaomi.mipush.sdk.o;

@Instrumented
public class HelpActivity extends Activity {
    int _talking_data_codeless_plugin_modified;

    @Override
    public void finish() {
        super.finish();
        ActivityInfo.finishActivity(HelpActivity.class.getName());
    }

    @Override
    protected void onCreate(Bundle bundle) {
        ActivityInfo.startTraceActivity(HelpActivity.class.getName());
        super.onCreate(bundle);
        DotActivityLifeCycleManager.getInstance().dispatchActivityCreated(this, bundle);
        // The Intent goes along unchanged with this activity. The call runs on the main thread
        // inside onCreate, so it returns before finish is reached.
        o.a(this, getIntent(), null);
        // Closing during onCreate lets Android skip onStart, onResume, onPause and onStop and go
        // to onDestroy. For a normal launch, only the create, finish and destroy reports are sent.
        // The finish override above reports to ActivityInfo before the create trace ends.
        finish();
        ActivityInfo.endTraceActivity(HelpActivity.class.getName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DotActivityLifeCycleManager.getInstance().dispatchActivityDestroyed(this);
    }

    @Override
    protected void onPause() {
        ActivityInfo.pauseActivity(HelpActivity.class.getName());
        super.onPause();
        DotActivityLifeCycleManager.getInstance().dispatchActivityPaused(this);
        ActivityInfo.endPauseActivity(HelpActivity.class.getName());
    }

    @Override
    public void onRestart() {
        ActivityInfo.onReStartTrace(HelpActivity.class.getName());
        super.onRestart();
        ActivityInfo.endReStartTrace(HelpActivity.class.getName());
    }

    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity(HelpActivity.class.getName());
        super.onResume();
        DotActivityLifeCycleManager.getInstance().dispatchActivityResumed(this);
        ActivityInfo.endResumeTrace(HelpActivity.class.getName());
    }

    @Override
    protected void onStart() {
        ActivityInfo.onStartTrace(HelpActivity.class.getName());
        super.onStart();
        DotActivityLifeCycleManager.getInstance().dispatchActivityStarted(this);
        ActivityInfo.endStartTrace(HelpActivity.class.getName());
    }

    @Override
    protected void onStop() {
        ActivityInfo.stopActivity();
        super.onStop();
        DotActivityLifeCycleManager.getInstance().dispatchActivityStopped(this);
    }
}
