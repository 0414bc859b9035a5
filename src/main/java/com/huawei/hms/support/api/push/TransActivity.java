/*
 * Acts as a pass-through screen: it sets a layout, adds a window flag, and hands itself and its
 * launching Intent to i_2.a. It then closes itself within onCreate. The remaining overrides only
 * report lifecycle events, with ActivityInfo trace calls around each super call and
 * DotActivityLifeCycleManager notified once the platform has run the callback.
 */
package com.huawei.hms.support.api.push;

import android.app.Activity;
import android.os.Bundle;

import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.huawei.android.hms.push.R;
import com.huawei.hms.push.i_2;
import com.tendcloud.dot.DotActivityLifeCycleManager;

@Instrumented
public class TransActivity extends Activity {
    int _talking_data_codeless_plugin_modified;

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        ActivityInfo.startTraceActivity(TransActivity.class.getName());
        super.onCreate(bundle);
        DotActivityLifeCycleManager.getInstance().dispatchActivityCreated(this, bundle);
        setContentView(R.layout.hwpush_trans_activity);
        getWindow().addFlags(67108864);
        // Runs synchronously inside onCreate with the launching Intent exactly as received, before
        // finish is requested.
        i_2.a(this, getIntent());
        // Finishing inside onCreate lets Android go straight to destruction without showing the
        // activity. The start, resume, pause and stop overrides below therefore normally do not
        // run for this launch. Because finish is overridden, ActivityInfo.finishActivity is
        // reported here, before the create span closes.
        finish();
        // The create span closes after the finish report sent by the call above, so that report
        // falls inside the span.
        ActivityInfo.endTraceActivity(TransActivity.class.getName());
    }

    @Override
    public void finish() {
        super.finish();
        ActivityInfo.finishActivity(TransActivity.class.getName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DotActivityLifeCycleManager.getInstance().dispatchActivityDestroyed(this);
    }

    @Override
    protected void onPause() {
        ActivityInfo.pauseActivity(TransActivity.class.getName());
        super.onPause();
        DotActivityLifeCycleManager.getInstance().dispatchActivityPaused(this);
        ActivityInfo.endPauseActivity(TransActivity.class.getName());
    }

    @Override
    public void onRestart() {
        ActivityInfo.onReStartTrace(TransActivity.class.getName());
        super.onRestart();
        ActivityInfo.endReStartTrace(TransActivity.class.getName());
    }

    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity(TransActivity.class.getName());
        super.onResume();
        DotActivityLifeCycleManager.getInstance().dispatchActivityResumed(this);
        ActivityInfo.endResumeTrace(TransActivity.class.getName());
    }

    @Override
    protected void onStart() {
        ActivityInfo.onStartTrace(TransActivity.class.getName());
        super.onStart();
        DotActivityLifeCycleManager.getInstance().dispatchActivityStarted(this);
        ActivityInfo.endStartTrace(TransActivity.class.getName());
    }

    @Override
    protected void onStop() {
        ActivityInfo.stopActivity();
        super.onStop();
        DotActivityLifeCycleManager.getInstance().dispatchActivityStopped(this);
    }
}
