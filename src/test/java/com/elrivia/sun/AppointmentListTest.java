/*
 * Robolectric tests of the doctor's order list and of the order search screen, run against
 * StubServer as the doctor. Each list test logs in, hosts the list fragment in
 * SingleFragmentActivity, waits for rows to load, then reads the visible TextViews by id through
 * shown(). The checks cover row labels, the video filter, a row tap opening the order detail,
 * patient names and status colours. The search test drives SearchPatientRecordsActivity with one
 * name that matches and one that does not. Other tests in the run share the server's data, so
 * several assertions accept extra or changed orders.
 */
package com.elrivia.sun;

import static com.elrivia.sun.StartTest.idleUntil;
import static com.elrivia.sun.StartTest.login;
import static com.elrivia.sun.StartTest.views;
import static com.elrivia.sun.StartTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elrivia.sun.doctor.R;

import com.elrivia.sun.server.StubServer;
import com.elrivia.sun.ui.activity.LoginActivity;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.ui.activity.doctor.SearchPatientRecordsActivity;
import com.elrivia.sun.util.FragmentFactory;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The doctor's orders, filtered by consult type, or searched by the patient's name; a row opens its order. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentListTest {

    /**
     * Collects, in view-tree order, the texts of the TextViews under root that have this id and
     * are currently shown, so rows that are hidden or not attached are left out.
     */
    private static List<String> shown(View root, int id) {
        return views(root, TextView.class).stream().filter(v -> v.getId() == id && v.isShown())
                .map(v -> v.getText().toString()).collect(Collectors.toList());
    }

    private static boolean onlyVideos(List<String> types) {
        // An empty list returns false, so a list that has not loaded yet never counts as filtered;
        // otherwise every label must equal the video consult label.
        return !types.isEmpty() && types.stream().allMatch("咨询类型: 视频问诊"::equals);
    }

    private static void logIn() throws Exception {
        // The stub server has to be running before login sends its request.
        StubServer.ensureStarted();
        LoginActivity loggedIn = login("13800000001", "123456");
        idleUntil(loggedIn::isFinishing);
        // Each getNextStartedActivity call pops one queued intent, so the empty loop empties the
        // application's queue and later checks see only the starts this test causes.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the screens that login started
        }
    }

    /** Logs in and opens the order list in its single-fragment host. */
    private SingleFragmentActivity openOrderList() throws Exception {
        logIn();
        Bundle args = new Bundle();
        // FragmentFactory.FRAGMENT_NAME selects the fragment the host builds, and this exact
        // string is the key the list is registered under.
        args.putString(FragmentFactory.FRAGMENT_NAME, "AppointmentListActivity");
        // visible() attaches the decor view to a shown window; without it isShown() stays false
        // and shown() returns nothing.
        return Robolectric.buildActivity(SingleFragmentActivity.class,
                SingleFragmentActivity.intentFor(RuntimeEnvironment.getApplication(), "我的订单", args)).setup().visible().get();
    }

    @Test
    public void theOrdersShowByTypeAndARowOpensItsOrder() throws Exception {
        SingleFragmentActivity screen = openOrderList();
        View root = screen.getWindow().getDecorView();
        // Waits for at least three type labels, so the seeded orders have arrived before anything
        // is read.
        idleUntil(() -> shown(root, R.id.tv_type).size() >= 3);
        // Repeats the condition, so the test fails here if idleUntil returns without it holding.
        assertTrue(shown(root, R.id.tv_type).size() >= 3);
        // Every row tells its type and its time (orders stored with begin_time only, or without a type name).
        assertTrue(shown(root, R.id.tv_type).stream().noneMatch(t -> t.contains("null")));
        // Concatenating a null field into a label produces the literal text "null", so this
        // catches a row whose time field was missing.
        assertTrue(shown(root, R.id.tv_time).stream().noneMatch(t -> t.contains("null")));

        // Tapping the video tab reloads the list; the wait that follows is needed because rows
        // from the unfiltered list stay on screen until the reload arrives.
        withText(root, "视频").performClick();
        idleUntil(() -> onlyVideos(shown(root, R.id.tv_type)));
        assertTrue(onlyVideos(shown(root, R.id.tv_type)));
        // The seeded video order's patient and start time must appear among the filtered rows.
        assertTrue(shown(root, R.id.tv_name).contains("李患者"));
        assertTrue(shown(root, R.id.tv_time).contains("开始时间：2026-12-02 10:00:00"));

        // the seeded video order's row (5002), not a video order that another test of the run added
        ((View) withText(root, "开始时间：2026-12-02 10:00:00").getParent()).performClick();
        // peekNextStartedActivity leaves the intent queued, so the next line can still pop it and
        // inspect it.
        idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent order = shadowOf(screen).getNextStartedActivity();
        // The detail screen is matched by class name as a string because its class is not imported
        // here.
        assertEquals("com.elrivia.sun.ui.activity.doctor.medicalRecord.activity.AppointmentDetailActivity",
                order.getComponent().getClassName());
    }

    /** The rows of orders 5007 and 5102 name their records' patients, as every seeded order's row does. */
    @Test
    @Config(qualifiers = "h4000dp")
    public void everySeededOrdersRowNamesItsPatient() throws Exception {
        // The h4000dp qualifier gives a screen tall enough for every seeded row to be laid out at
        // once, so shown() can also reach names in rows further down.
        SingleFragmentActivity screen = openOrderList();
        View root = screen.getWindow().getDecorView();
        // containsAll ignores order and extra rows, so orders added by other tests do not break
        // the match.
        idleUntil(() -> shown(root, R.id.tv_name).containsAll(List.of("周患者", "张三", "李患者", "周小宝")));
    }

    /** Each row tells its order's status in the status's colour. */
    @Test
    public void eachRowShowsItsStatusInItsColour() throws Exception {
        SingleFragmentActivity screen = openOrderList();
        View root = screen.getWindow().getDecorView();
        // Waits until at least three status labels are shown before checking them one by one.
        idleUntil(() -> shown(root, R.id.tv_status).size() >= 3);
        // Other tests of the run may have moved the seeded orders on: each row is checked by its own status.
        for (TextView status : StartTest.views(root, TextView.class)) {
            // Skips TextViews with other ids and status views that are not shown.
            if (status.getId() == R.id.tv_status && status.isShown()) {
                String text = status.getText().toString();
                // The label is passed as the failure message, so an unknown status names itself in
                // the failure.
                assertTrue(text, List.of("已取消", "待支付", "待接诊", "进行中", "待诊断", "已完成").contains(text));
                // The colour follows the label: 待支付 maps to #EB3636, 已完成 to #07C160 and 已取消 to
                // #333333, while every other accepted label falls through to #FAAB0C; for example
                // 进行中 expects #FAAB0C.
                String expected = text.equals("待支付") ? "#EB3636" : text.equals("已完成") ? "#07C160"
                        : text.equals("已取消") ? "#333333" : "#FAAB0C";
                assertEquals(text, Color.parseColor(expected), colour(status));
            }
        }
    }

    /**
     * Reads the first ForegroundColorSpan over the whole text, so the status colour has to come
     * from a span rather than from the view's text colour; plain, unspanned text would fail the
     * cast, and text without a span would fail the index.
     */
    private static int colour(TextView status) {
        Spanned text = (Spanned) status.getText();
        return text.getSpans(0, text.length(), ForegroundColorSpan.class)[0].getForegroundColor();
    }

    @Test
    public void theOrderSearchFindsThePatientsOrdersOrSaysThereAreNone() throws Exception {
        // The search screen is opened directly, so only login is needed here, not the list host.
        logIn();
        // makeIntentOrder with the "doctor_appointment" value opens the screen in its order-search
        // mode.
        SearchPatientRecordsActivity screen = Robolectric.buildActivity(SearchPatientRecordsActivity.class,
                SearchPatientRecordsActivity.makeIntentOrder(RuntimeEnvironment.getApplication(), "doctor_appointment")).setup().visible().get();
        View root = screen.getWindow().getDecorView();
        ((EditText) screen.findViewById(R.id.search)).setText("周小宝");
        // Typing alone does not search; the button click sends the query.
        screen.findViewById(R.id.btn_search).performClick();
        idleUntil(() -> !shown(root, R.id.tv_type).isEmpty());
        // Comparing the whole list requires exactly one matching row, with the phone consult type.
        assertEquals(List.of("咨询类型: 电话问诊"), shown(root, R.id.tv_type));

        ((EditText) screen.findViewById(R.id.search)).setText("无此人");
        screen.findViewById(R.id.btn_search).performClick();
        // A name with no orders shows the no-result block instead of rows.
        idleUntil(() -> screen.findViewById(R.id.ll_no_result).isShown());
        // No type label may be left over from the earlier search's results.
        assertTrue(shown(root, R.id.tv_type).isEmpty());
        assertTrue(withText(root, "没有找到相关订单").isShown());
    }
}
