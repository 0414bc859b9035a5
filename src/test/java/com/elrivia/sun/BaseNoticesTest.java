/*
 * Tests of the notices that broadcasts raise over the logged-in main screen, and of the privacy
 * consent being asked again. loggedInMain starts StubServer, logs in as the doctor and builds
 * MainActivity from the intent the login started; broadcast() then sends a package-scoped intent
 * whose action picks the notice. The tests check the dialogs, toasts, started screens and server
 * rows that follow. Several tests change shared server or preference data and restore it at the
 * end, because later tests in the run read the same store.
 */
package com.elrivia.sun;

import static com.elrivia.sun.StartTest.idleUntil;
import static com.elrivia.sun.StartTest.tappable;
import static com.elrivia.sun.StartTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.server.StubServer;
import com.elrivia.sun.ui.activity.LoginActivity;
import com.elrivia.sun.ui.activity.WelcomeActivity;
import com.elrivia.sun.ui.activity.doctor.TimeActivity;
import com.elrivia.sun.ui.activity.patient.PaySuccessActivity;
import com.google.gson.JsonObject;
import com.selnotor.common.util.SpUtils;
import com.selnotor.main.MainActivity;
import com.selnotor.update.AppUpdateHelper;

import io.ganguo.library.PreferenceUtils;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The base screen's notices (UMBaseFragmentActivity's broadcasts reach the screen in front) and the
 * privacy consent asked again when the server's protocol changes.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseNoticesTest {

    private static MainActivity loggedInMain() throws Exception {
        StubServer.ensureStarted();
        LoginActivity login = StartTest.login(StartTest.DOCTOR_PHONE, StartTest.DOCTOR_PASSWORD);
        idleUntil(login::isFinishing);
        // Only setup() is called, so the main screen is created but not made visible; the notices
        // show as dialogs, which are found through ShadowDialog instead.
        return Robolectric.buildActivity(MainActivity.class, StartTest.nextStarted(login)).setup().get();
    }

    private static void broadcast(Intent intent) {
        // setPackage limits delivery to receivers inside the app, and because it returns the same
        // intent it can be passed to sendBroadcast inline.
        RuntimeEnvironment.getApplication().sendBroadcast(intent.setPackage(RuntimeEnvironment.getApplication().getPackageName()));
    }

    @Test
    public void anActivationCodeIsAskedForAndTheRightOneOpensTheServiceSettings() throws Exception {
        MainActivity main = loggedInMain();
        broadcast(new Intent("ACTIVATION"));
        // The activation dialog appears asynchronously after the broadcast, so the test waits for
        // a showing dialog before reading its views.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        assertTrue(withText(root, "请输入推广专员邀请码").isShown());

        // With the field still empty, the activate tap only raises a toast that repeats the
        // prompt.
        tappable(withText(root, "激活")).performClick();
        assertEquals("请输入推广专员邀请码", ShadowToast.getTextOfLatestToast());

        EditText input = root.findViewById(R.id.et_input);
        // A wrong code keeps the dialog open and reveals the tv_error line.
        input.setText("WRONG1");
        withText(root, "激活").performClick();
        idleUntil(() -> root.findViewById(R.id.tv_error).isShown());
        assertTrue(withText(root, "邀请码错误").isShown());

        // The accepted code finishes the main screen, closes the dialog and starts TimeActivity
        // and a MainActivity.
        input.setText("QH2026");
        withText(root, "激活").performClick();
        idleUntil(main::isFinishing);
        assertEquals("激活成功，欢迎使用青禾健康", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        assertEquals(TimeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        Intent next = shadowOf(main).getNextStartedActivity(); // started before the service settings
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The -1 default makes a missing tab extra fail instead of passing.
        assertEquals(44, next.getIntExtra("tab", -1));
        // Removes the activated flag from the doctor's account row, so later tests see the account
        // unactivated again.
        StubServer.ensureStarted().store.first("accounts", "phone", StartTest.DOCTOR_PHONE).remove("activated");
    }

    @Test
    public void theSystemStopAndVersionUpdateNoticesShowOverTheScreenInFront() throws Exception {
        loggedInMain();
        // The system_stop extra supplies the message that the maintenance dialog shows under its
        // title.
        broadcast(new Intent("SYSTEMSTOP").putExtra("system_stop", "系统升级中，预计30分钟后恢复"));
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View stop = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(withText(stop, "系统维护中").isShown() && withText(stop, "系统升级中，预计30分钟后恢复").isShown());

        broadcast(new Intent("VERSION_UPDATE"));
        // AppUpdateHelper.INSTANCE is a singleton that tracks its own update dialog, so the wait
        // uses its flag rather than ShadowDialog.
        idleUntil(AppUpdateHelper.INSTANCE::isUpdateDialogShowing);
        View update = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(withText(update, "新版本 5300 已发布，请到应用市场更新").isShown());
        // Tapping the dismiss button must clear that flag, which the next two lines confirm.
        tappable(withText(update, "知道了")).performClick();
        idleUntil(() -> !AppUpdateHelper.INSTANCE.isUpdateDialogShowing());
        assertFalse(AppUpdateHelper.INSTANCE.isUpdateDialogShowing());
    }

    @Test
    public void aMiniProgramPayResultOpensItsPage() throws Exception {
        MainActivity main = loggedInMain();
        // DATA carries the payment result as JSON: a drug order with id 7 and success true, which
        // should lead to the pay-success page.
        broadcast(new Intent("MINI_PAY").putExtra("USER_TYPE", "Doctor")
                .putExtra("DATA", "{\"order_type\":\"drug\",\"id\":7,\"success\":true}"));
        idleUntil(main::isFinishing);
        // The page is read from the application's queue, not from the main screen's shadow.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PaySuccessActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aBugReportWithItsStoredOptionsSendsItsTitleAndChoicesFromAScrollingDialog() throws Exception {
        loggedInMain();
        // Stores the bug-report options the dialog reads: one assignee and one priority, each with
        // an id and a label.
        PreferenceUtils.putString("TEAMBITION_BUG", "{\"user_list\":[{\"id\":\"u1\",\"value\":\"张医生\"}],"
                + "\"priority_list\":[{\"id\":\"p1\",\"name\":\"紧急\"}]}");
        broadcast(new Intent("UPLOAD_BUG"));
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The dialog's iv_logout image must be tappable and have a drawable set.
        assertNotNull(((ImageView) tappable(root.findViewById(R.id.iv_logout))).getDrawable());
        ((EditText) tappable(root.findViewById(R.id.et_title))).setText("分享记录页空白");
        ((Spinner) root.findViewById(R.id.spinner_charge)).setSelection(1);
        ((Spinner) root.findViewById(R.id.spinner_priority)).setSelection(1);
        tappable(withText(root, "提交")).performClick();
        // The table is fetched before the wait, and the same list is used afterwards to read the
        // submitted task.
        List<JsonObject> tasks = StubServer.ensureStarted().store.table("bug_tasks");
        idleUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // Removing the newest row both reads the submitted task and takes it out of the shared
        // table, so later tests do not see it.
        JsonObject task = tasks.remove(tasks.size() - 1);
        assertEquals("分享记录页空白", task.get("title").getAsString());
        assertEquals("u1", task.get("executor_id").getAsString());
        assertEquals("紧急", task.get("priority").getAsString());
    }

    @Test
    public void aChangedPrivacyProtocolAsksForTheConsentAgainOnALaterStart() throws Exception {
        // The device already holds consent for protocol version 1, while the server config is
        // raised to 2 just below.
        SpUtils.putSpBool("ISAGREET", true, "config_data");
        SpUtils.putSpInt("PROTOCOL_VERSION", 1, "config_data");
        JsonObject config = StubServer.ensureStarted().store.table("config").get(0);
        config.addProperty("protocol_version", 2);
        try {
            WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
            // START_FIRST reads false, so the welcome screen does not treat this as a first start.
            assertFalse(PreferenceUtils.getBoolean("START_FIRST", true));
            // Consent is not asked at the welcome screen; it goes straight to login.
            assertEquals(LoginActivity.class.getName(), StartTest.nextStarted(welcome).getComponent().getClassName());
            loggedInMain();
            // Polls wall-clock time for up to 20 s in 10 ms steps until the stored protocol
            // version becomes 2; the loop also ends at the deadline, and the dialog wait below is
            // the actual check.
            for (long end = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < end && SpUtils.getSpInt("PROTOCOL_VERSION", 0, "config_data") != 2; ) {
                Thread.sleep(10); // the check runs 3 s after the main screen is ready
            }
            idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            // The new consent dialog must offer a tappable agree button.
            assertTrue(tappable(withText(root, "同意")).isShown());
        } finally {
            // Restores the server's protocol version in finally, so a failed assertion still
            // leaves the shared config as it was.
            config.addProperty("protocol_version", 1);
        }
    }
}
