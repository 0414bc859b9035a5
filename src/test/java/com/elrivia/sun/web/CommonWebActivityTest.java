/*
 * Covers CommonWebActivity as a caller launches it. start builds the intent, the test takes that
 * intent from the caller's shadow, and builds the activity from it. One test checks the loaded URL
 * and the title. The other reaches the page's JavaScript bridge by reflection and sends it a
 * shareImage message.
 */
package com.elrivia.sun.web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.elrivia.sun.doctor.R;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CommonWebActivityTest {

    @Test
    public void opensTheUrlAndTitleItsCallerPasses() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        CommonWebActivity.start(caller, "https://example.org/a?x=1", "量表订单详情", false, false, 0, "#/activity");

        Intent intent = shadowOf(caller).getNextStartedActivity();
        CommonWebActivity web = Robolectric.buildActivity(CommonWebActivity.class, intent).setup().get();

        assertEquals("https://example.org/a?x=1#/activity",
                shadowOf((CommonWebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertEquals("量表订单详情", ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void aPagesShareImageCallWithoutWeChatSaysSo() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        CommonWebActivity.start(caller, "https://example.org/poster", "海报", false, false, 0, "");
        CommonWebActivity web = Robolectric.buildActivity(CommonWebActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        // The bridge is the object registered on the web view under the name "android". Its
        // postMessage is looked up by reflection because its class is not referenced in this test.
        Object bridge = shadowOf((CommonWebView) web.findViewById(R.id.web_view)).getJavascriptInterface("android");
        Method post = bridge.getClass().getMethod("postMessage", String.class);
        // setAccessible lets the call go through even if the bridge's class is not public.
        post.setAccessible(true);

        post.invoke(bridge, "{\"action\":\"shareImage\",\"data\":\"https://example.org/poster.png\"}");
        // Idling runs whatever the message handling posted to the main looper, including the
        // toast, before the toast is read.
        ShadowLooper.idleMainLooper();

        // The test environment has no WeChat installed, so the expected result is the
        // not-installed toast.
        assertEquals("未安装微信，暂无法使用该功能", ShadowToast.getTextOfLatestToast());
    }
}
