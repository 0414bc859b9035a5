/*
 * Tests launch, privacy consent, login, password reset and the main tabs, and holds the helpers
 * that other test classes import statically: idleUntil, views, withText, login and tappable.
 * startServer runs before every test. Request replies are handled on the main looper, so each test
 * first drives the UI and then pumps the looper with idleUntil until the effect it waits for
 * appears. Views are found by walking a window's decor view and matching shown text, not by
 * resource ids. Tests can observe replies left over from earlier tests, and the wrong-password
 * test allows for that.
 */
package com.elrivia.sun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.server.StubServer;
import com.elrivia.sun.ui.activity.LoginActivity;
import com.elrivia.sun.ui.activity.WelcomeActivity;
import com.selnotor.common.util.SpUtils;
import com.selnotor.main.MainActivity;
import com.selnotor.main.forum.ForumFragment;
import com.selnotor.main.home.HomeFragment;
import com.selnotor.main.im.ChatListFragment;
import com.selnotor.main.mine.MineFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The start: launcher, privacy consent, login and the main screen, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * These are the seeded doctor credentials used by the login tests here and by other test
     * classes.
     */
    static final String DOCTOR_PHONE = "13800000001";
    static final String DOCTOR_PASSWORD = "123456";

    @Before
    public void startServer() {
        // Runs before each test, so login and the other requests have a server to reach.
        StubServer.ensureStarted();
    }

    /** Idles the main looper (Retrofit replies arrive there) until done holds or time runs out. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // The loop is capped at 20 seconds and ends quietly when time runs out, so the caller's
        // next assertion reports the failure; the 10 ms sleep gives other threads time to answer.
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end && !done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A final idle runs whatever the last answer posted, even when done already held on the
        // first check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The views of a type under root, in layout order. */
    public static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        // The root itself counts, so asking a TextView for TextViews returns that view.
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                // The walk is depth-first, with each parent listed before its children and
                // children in index order.
                found.addAll(views(group.getChildAt(i), type));
            }
        }
        return found;
    }

    /** The shown text view whose text is text. */
    public static TextView withText(View root, String text) {
        for (TextView view : views(root, TextView.class)) {
            // isShown requires the view and all its ancestors to be visible; contentEquals
            // compares characters, so a styled CharSequence still matches, and the first match
            // wins.
            if (view.isShown() && text.contentEquals(view.getText())) {
                return view;
            }
        }
        // The AssertionError makes a missing view fail the test rather than error it.
        throw new AssertionError("no view shows " + text);
    }

    /** Fills the login form (the agreement ticked) and taps login. */
    static LoginActivity login(String phone, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // This relies on the form's order: the first EditText takes the phone, the second the
        // password, and the first CheckBox is the agreement.
        List<EditText> fields = views(root, EditText.class);
        fields.get(0).setText(phone);
        fields.get(1).setText(password);
        views(root, CheckBox.class).get(0).setChecked(true);
        withText(root, "登录").performClick();
        // Returns at once; the login reply is handled only while the caller idles the looper.
        return activity;
    }

    /**
     * Each call consumes one recorded start, so a second call returns the next Intent, or null
     * when none is left.
     */
    static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launchingStartsAtWelcomeActivity() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(WelcomeActivity.class.getName(), launch.getComponent().getClassName());
    }

    @Test
    public void aFirstRunShowsThePrivacyConsentAndAgreeingGoesOnToLogin() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        View root = consent.getWindow().getDecorView();
        assertTrue(withText(root, "不同意").isShown());
        withText(root, "同意").performClick();
        // Agreeing stores ISAGREET in the config_data preferences; the next test sets the same key
        // directly to skip the dialog.
        assertTrue(SpUtils.getSpBool("ISAGREET", false, "config_data"));
        assertEquals(LoginActivity.class.getName(), nextStarted(welcome).getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void aLaunchAfterConsentWithASessionGoesStraightToTheMainScreen() throws Exception {
        SpUtils.putSpBool("ISAGREET", true, "config_data");
        login(DOCTOR_PHONE, DOCTOR_PASSWORD);
        // Waits until RoleHelper reports a session, so the welcome screen built next finds one.
        idleUntil(RoleHelper::isLogin);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Dialog shown = ShadowDialog.getLatestDialog();
        // Either no dialog at all or one that is not showing counts as consent not being asked
        // again.
        assertTrue(shown == null || !shown.isShowing());
        assertEquals(MainActivity.class.getName(), nextStarted(welcome).getComponent().getClassName());
    }

    @Test
    public void forgottenPasswordSetsANewOneOnTheServer() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // The phone is filled in before tapping the forgotten-password link; the dialog's three
        // fields are then filled in order, the second and third with the same value.
        views(root, EditText.class).get(0).setText("13800000002");
        withText(root, "忘记密码？").performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        List<EditText> fields = views(dialog.getWindow().getDecorView(), EditText.class);
        fields.get(0).setText("123456");
        fields.get(1).setText("654321");
        fields.get(2).setText("654321");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The dialog closes once the server's reply is handled, after which the latest toast must
        // report the change.
        idleUntil(() -> !dialog.isShowing());
        assertEquals("密码已修改，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyPhoneIsRefusedBeforeAnyRequest() throws Exception {
        LoginActivity activity = login("", DOCTOR_PASSWORD);
        // After idling there must be exactly one toast, the empty-phone one, and no started
        // activity.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());
        assertNull(nextStarted(activity));
    }

    @Test
    public void aWrongPasswordShowsTheServersErrorAndStaysOnLogin() throws Exception {
        LoginActivity activity = login(DOCTOR_PHONE, "wrong");
        // a reply left over from an earlier test may toast too; the login's own error must be shown
        idleUntil(() -> ShadowToast.showedToast("账号或密码错误"));
        assertTrue(ShadowToast.showedToast("账号或密码错误"));
        assertNull(nextStarted(activity));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theSeededDoctorLogsInAndGoesToTheMainScreenWithItsFourTabs() throws Exception {
        LoginActivity activity = login(DOCTOR_PHONE, DOCTOR_PASSWORD);
        // The login activity finishing is the sign that the successful reply was handled.
        idleUntil(activity::isFinishing);
        Intent next = nextStarted(activity);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(RoleHelper.isLogin());
        assertEquals("王医生", RoleHelper.getDoctorProfile().getName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        View root = main.getWindow().getDecorView();
        // Each tab is selected by tapping its label and then checked, and the test returns to the
        // first tab to show that switching back works too.
        assertShownTab(main, 0, HomeFragment.class);
        withText(root, "消息").performClick();
        assertShownTab(main, 1, ChatListFragment.class);
        withText(root, "论坛").performClick();
        assertShownTab(main, 2, ForumFragment.class);
        withText(root, "我的").performClick();
        assertShownTab(main, 3, MineFragment.class);
        withText(root, "首页").performClick();
        assertShownTab(main, 0, HomeFragment.class);
    }

    /** The main pager shows page index, whose fragment (ViewPager2 tags it "f" + index) is a type and is shown. */
    private static void assertShownTab(MainActivity main, int index, Class<? extends Fragment> type) throws Exception {
        ViewPager2 pager = main.findViewById(R.id.mainViewPager);
        idleUntil(() -> {
            Fragment shown = main.getSupportFragmentManager().findFragmentByTag("f" + index);
            // Right after a tap the fragment may exist but not yet be resumed or shown, so all
            // four conditions must hold before the pager index is compared.
            return shown != null && shown.isResumed() && shown.getView() != null && shown.getView().isShown();
        });
        assertEquals(index, pager.getCurrentItem());
        Fragment shown = main.getSupportFragmentManager().findFragmentByTag("f" + index);
        assertTrue(type.isInstance(shown));
        assertTrue(shown.isResumed() && shown.getView().isShown());
    }

    @Test
    public void aPatientAccountIsToldItCannotUseTheDoctorAppAndStaysLoggedOut() throws Exception {
        LoginActivity activity = login("13800000004", "123456");
        idleUntil(() -> {
            Dialog shown = ShadowDialog.getLatestDialog();
            // The wait also requires text views inside the dialog, so the text lookup below has
            // content to search.
            return shown != null && shown.isShowing() && !views(shown.getWindow().getDecorView(), TextView.class).isEmpty();
        });
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(withText(root, "该手机号为患者账号，不可注册或登录医生端。").isShown());
        assertNull(nextStarted(activity));
        // isLogin staying false shows that no session was kept for the patient account.
        assertFalse(RoleHelper.isLogin());
    }

    /** A view shown with room, as a user can tap it (after the next frame has laid the screen out). */
    public static View tappable(View view) {
        // 100 ms of looper time lets a posted layout pass run; a height above zero then shows the
        // view was given room, not just made visible.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertTrue(view.isShown() && view.getHeight() > 0);
        return view;
    }

    @Test
    public void theLoginScreenShowsTheAppsVersionAndSwitchesToTheCodeForm() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        assertTrue(withText(root, "V5212").isShown());
        tappable(withText(root, "验证码登录")).performClick();
        assertTrue(withText(root, "获取验证码").isShown());
        // In the code form the second EditText, the password field, must be hidden.
        assertFalse(views(root, EditText.class).get(1).isShown()); // the password
        tappable(withText(root, "密码登录")).performClick();
        assertTrue(withText(root, "忘记密码？").isShown());
    }

    @Test
    public void aTextMessageCodeLogsInAndAWrongOneIsRefused() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        tappable(withText(root, "验证码登录")).performClick();
        List<EditText> fields = views(root, EditText.class);
        fields.get(0).setText(DOCTOR_PHONE);
        views(root, CheckBox.class).get(0).setChecked(true);
        tappable(withText(root, "获取验证码")).performClick();
        idleUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // The code the server issued is read from its captchas store by phone number.
        String code = com.elrivia.sun.server.Store.text(StubServer.ensureStarted().store.first("captchas", "phone", DOCTOR_PHONE), "code");

        EditText codeField = fields.get(2);
        assertTrue(codeField.isShown());
        // The wrong code is whichever of two fixed values differs from the issued one, so the
        // refusal path is certain to be taken.
        codeField.setText(code.equals("000000") ? "111111" : "000000");
        tappable(withText(root, "登录")).performClick();
        idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the login screen must still be open.
        assertFalse(activity.isFinishing());

        // The same code field is reused, now holding the issued code, and login is tapped again.
        codeField.setText(code);
        tappable(withText(root, "登录")).performClick();
        idleUntil(activity::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertTrue(RoleHelper.isLogin());
    }

    @Test
    public void weChatLoginTellsThatWeChatIsNotInstalled() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // WeChat is not installed in the Robolectric environment, so the tap must only toast and
        // start no activity.
        tappable(withText(activity.getWindow().getDecorView(), "微信登录")).performClick();
        assertEquals("未安装微信，暂无法使用该功能", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(activity));
    }
}
