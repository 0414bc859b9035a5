/*
 * Drives FillRecordFragment under Robolectric against the stub server. opened logs the doctor in
 * and attaches the fragment, for order 5001 and a chosen record, to a bare host activity. Each
 * test then reads the question rows the fragment adds to container_ly. The tests check the rows'
 * titles and how they stack, the screens a row's add button starts (read back as intents recorded
 * for the host), and what the diagnosis and advice rows hand back through getJsonTextData after
 * the test picks, ticks or types.
 */
package com.elrivia.sun;

import static com.elrivia.sun.StartTest.idleUntil;
import static com.elrivia.sun.StartTest.login;
import static com.elrivia.sun.StartTest.tappable;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.elrivia.sun.doctor.R;
import com.alibaba.fastjson.JSON;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.DiagnosisInfo;
import com.elrivia.sun.server.StubServer;
import com.elrivia.sun.ui.activity.LoginActivity;
import com.elrivia.sun.web.CommonWebActivity;
import com.selnotor.medicalRecord.FillRecordFragment;
import com.selnotor.medicalRecord.view.DiagnosisView;
import com.selnotor.medicalRecord.view.RemarkView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The fill page shows an order's record questions as their rows; the gene row opens the package list. */
@RunWith(RobolectricTestRunner.class)
public class FillRecordFragmentTest {

    /**
     * With record 0, the first two rows carry the asserted titles, each later row lies fully below
     * the one before it, and the second row's add button opens the gene package list as a web
     * page.
     */
    @Test
    public void showsTheOrdersRecordQuestionsAndTheGeneRowOpensThePackages() throws Exception {
        FillRecordFragment fragment = opened(0);
        FragmentActivity host = fragment.requireActivity();

        LinearLayout container = fragment.getMRootView().findViewById(R.id.container_ly);
        idleUntil(() -> container.getChildCount() > 0); // the order's questions come in one reply
        assertEquals("初步诊断", ((TextView) container.getChildAt(0).findViewById(R.id.title_tv)).getText().toString());
        assertEquals("基因检测结果", ((TextView) container.getChildAt(1).findViewById(R.id.title_tv)).getText().toString());

        // the rows stand one under another, each with room
        container.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED));
        // The host activity was only set up, not made visible, so the rows are given real sizes
        // here by hand. An exact 1080-pixel width and an unspecified height let the container take
        // the sum of its rows, and layout then fixes each row's top and bottom.
        container.layout(0, 0, 1080, container.getMeasuredHeight());
        // Starts at 1 so each row is compared with the one above it; the first row's height is not
        // checked.
        for (int i = 1; i < container.getChildCount(); i++) {
            assertTrue(container.getChildAt(i).getHeight() > 0);
            assertTrue(container.getChildAt(i).getTop() >= container.getChildAt(i - 1).getBottom());
        }
        container.getChildAt(1).findViewById(R.id.add_tv).performClick();
        // The tap only records the intent; the web screen is never built, and only part of its URL
        // is matched.
        Intent web = shadowOf(host).getNextStartedActivity();
        assertTrue(web.getStringExtra(CommonWebActivity.URL).contains("gene/recommendList?display_order=0&fromWhere=template"));
    }

    /** The prescription row's +添加药品 opens the drug editor for the order and record the page fills. */
    @Test
    public void addDrugOpensTheEditorForThePagesOrderAndRecord() throws Exception {
        FillRecordFragment fragment = opened(301);
        FragmentActivity host = fragment.requireActivity();

        LinearLayout container = fragment.getMRootView().findViewById(R.id.container_ly);
        // Here the prescription row is found by its tag, so the check holds whatever its position
        // among the rows.
        idleUntil(() -> container.findViewWithTag("DOCTOR_PRESCRIPTION") != null);
        TextView add = container.findViewWithTag("DOCTOR_PRESCRIPTION").findViewById(R.id.add_tv);
        assertEquals("+添加药品", add.getText().toString());
        tappable(add).performClick();
        Intent editor = shadowOf(host).getNextStartedActivity();
        // Both ids sit in the ARGS bundle: 5001 is the order id set in opened, and 301 is the
        // record id passed to it.
        assertEquals(5001L, editor.getBundleExtra("ARGS").getLong("appointment_id"));
        assertEquals(301L, editor.getBundleExtra("ARGS").getLong("record_id"));
    }

    /** The diagnosis row opens the picker and shows what is picked, 疑似 marks it; the advice box shown keeps the typed advice that the page reads. */
    @Test
    public void theDiagnosisRowPicksADiagnosisAndTheAdviceBoxKeepsTheTypedAdvice() throws Exception {
        FillRecordFragment fragment = opened(301);
        FragmentActivity host = fragment.requireActivity();
        LinearLayout container = fragment.getMRootView().findViewById(R.id.container_ly);
        // Only the advice row is awaited; the diagnosis row is read straight after, which relies
        // on all rows arriving in the same reply.
        idleUntil(() -> container.findViewWithTag("DOCTOR_ADVICE") != null);
        DiagnosisView diagnosis = container.findViewWithTag("DIAGNOSIS");
        // Drains the intents already recorded, so the next one read after the tap is the diagnosis
        // picker's.
        while (shadowOf(host).getNextStartedActivity() != null) {
            // the screens that login started
        }
        tappable(diagnosis.findViewById(R.id.sl_diagnosis_ly)).performClick();
        SelectDiagnosisTest.pick(shadowOf(host).getNextStartedActivity(), "高血压", "原发性高血压");
        TextView picked = diagnosis.findViewById(R.id.first_Diagnosis_tv);
        idleUntil(() -> "原发性高血压".contentEquals(picked.getText()));
        assertTrue(picked.isShown());
        // Ticking the checkbox after picking must set suspected_diagnosis in the row's answer,
        // which is parsed back from JSON as the first entry of getJsonTextData.
        tappable(diagnosis.findViewById(R.id.checkbox)).performClick();
        DiagnosisInfo info = JSON.parseObject(diagnosis.getJsonTextData().get(0).answer_content, DiagnosisInfo.class);
        assertEquals("原发性高血压", info.diagnosis);
        assertTrue(info.suspected_diagnosis);

        RemarkView advice = container.findViewWithTag("DOCTOR_ADVICE");
        EditText box = (EditText) tappable(advice.findViewById(R.id.input_et));
        box.setText("低盐饮食");
        // The counter reads typed length over the limit: the four typed characters give 4 of 200.
        assertEquals("4/200", ((TextView) advice.findViewById(R.id.max_num_tv)).getText().toString());
        assertEquals("低盐饮食", advice.getJsonTextData().get(0).answer_content);
    }

    /** The logged-in doctor's fill page of order 5001 (of the record given). */
    private static FillRecordFragment opened(long recordId) throws Exception {
        StubServer.ensureStarted();
        LoginActivity loggedIn = login("13800000001", "123456");
        idleUntil(loggedIn::isFinishing);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppointmentOrderDetail order = new AppointmentOrderDetail();
        order.setId(5001);
        order.setRecord_id(recordId);
        FillRecordFragment fragment = new FillRecordFragment();
        fragment.setArguments(fragment.getParams(order));
        // commitNow makes the fragment's view exist on return, so callers can read getMRootView at
        // once.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }
}
