/*
 * Shows a fixed layout with no further logic, and reports each lifecycle step to two monitors. In
 * each override, ActivityInfo trace calls bracket the platform callback, and
 * DotActivityLifeCycleManager is told of the event after the superclass has handled it. Every
 * override keeps its super call, which Android requires; dropping one makes the platform throw.
 */
package com.huawei.hms.activity;

import android.app.Activity;
import android.os.Bundle;

import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.huawei.hms.base.ui.R;
import com.tendcloud.dot.DotActivityLifeCycleManager;

@Instrumented
public class EnableServiceActivity extends Activity {
    int _talking_data_codeless_plugin_modified;

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the timed span covers the platform's own
        // creation work and the layout inflation below. The span ends only after setContentView.
        ActivityInfo.startTraceActivity(EnableServiceActivity.class.getName());
        super.onCreate(savedInstanceState);
        DotActivityLifeCycleManager.getInstance().dispatchActivityCreated(this, savedInstanceState);
        // Window features must be requested before setContentView, or Android throws, so this call
        // has to stay above the layout line.
        requestWindowFeature(1);
        setContentView(R.layout.activity_endisable_service);
        ActivityInfo.endTraceActivity(EnableServiceActivity.class.getName());
    }

    @Override
    public void finish() {
        super.finish();
        // Reported after super.finish has asked the platform to close the activity, so the tracker
        // sees a finish that is already requested.
        ActivityInfo.finishActivity(EnableServiceActivity.class.getName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DotActivityLifeCycleManager.getInstance().dispatchActivityDestroyed(this);
    }

    @Override
    protected void onPause() {
        ActivityInfo.pauseActivity(EnableServiceActivity.class.getName());
        super.onPause();
        DotActivityLifeCycleManager.getInstance().dispatchActivityPaused(this);
        ActivityInfo.endPauseActivity(EnableServiceActivity.class.getName());
    }

    @Override
    public void onRestart() {
        ActivityInfo.onReStartTrace(EnableServiceActivity.class.getName());
        super.onRestart();
        ActivityInfo.endReStartTrace(EnableServiceActivity.class.getName());
    }

    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity(EnableServiceActivity.class.getName());
        super.onResume();
        DotActivityLifeCycleManager.getInstance().dispatchActivityResumed(this);
        ActivityInfo.endResumeTrace(EnableServiceActivity.class.getName());
    }

    @Override
    protected void onStart() {
        ActivityInfo.onStartTrace(EnableServiceActivity.class.getName());
        super.onStart();
        DotActivityLifeCycleManager.getInstance().dispatchActivityStarted(this);
        ActivityInfo.endStartTrace(EnableServiceActivity.class.getName());
    }

    @Override
    protected void onStop() {
        // Only a start mark is sent here, without the class name and without a closing mark,
        // unlike the other overrides.
        ActivityInfo.stopActivity();
        super.onStop();
        DotActivityLifeCycleManager.getInstance().dispatchActivityStopped(this);
    }
}
