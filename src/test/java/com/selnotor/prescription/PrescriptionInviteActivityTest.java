package com.selnotor.prescription;

import static com.selnotor.medicalRecord.SystemDrugListActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.server.StubServer;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.google.gson.JsonObject;
import com.selnotor.medicalRecord.SystemDrugListActivityTest;
import com.selnotor.medication.SelectDrugActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrescriptionInviteActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void logIn() throws Exception {
        new SystemDrugListActivityTest().logIn();
    }

    /** The invite screen as its callers start it, on the given tab, laid out. */
    private PrescriptionInviteActivity open(int tab) throws Exception {
        android.app.Activity caller = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        PrescriptionInviteActivity.start(caller, tab, PrescriptionInviteActivity.TYPE_PRESCRIPTION);
        Intent intent = shadowOf(app).getNextStartedActivity();
        PrescriptionInviteActivity activity = Robolectric.buildActivity(PrescriptionInviteActivity.class, intent).setup().get();
        layOut(activity);
        return activity;
    }

    private static void layOut(android.app.Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View rowWith(RecyclerView list, int textId, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(textId);
            if (view != null && view.getText().toString().startsWith(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void invitingAPatientOfTheListOpensDrugSelectionOnANewOrder() throws Exception {
        PrescriptionInviteActivity activity = open(0);
        await(() -> {
            RecyclerView patients = activity.findViewById(R.id.appInviteRecyclerView);
            return patients != null && patients.getAdapter() != null && patients.getAdapter().getItemCount() >= 3;
        });
        layOut(activity);
        RecyclerView patients = activity.findViewById(R.id.appInviteRecyclerView);
        View li = rowWith(patients, R.id.tvRecordInfo, "李患者（男/46岁）");
        assertNotNull(li);
        li.performClick();

        await(() -> {
            Intent next = shadowOf(app).peekNextStartedActivity();
            return next != null && SelectDrugActivity.class.getName().equals(next.getComponent().getClassName());
        });
        Intent selectDrug = shadowOf(app).getNextStartedActivity();
        assertEquals(301L, selectDrug.getLongExtra("record_id", 0));
        assertEquals(10, selectDrug.getIntExtra("from", 0));
        JsonObject order = StubServer.ensureStarted().store.first("appointments", "id",
                String.valueOf(selectDrug.getLongExtra("appointment_id", 0)));
        assertEquals("301", order.get("record_id").getAsString());
        assertEquals("APP", order.get("invite_type").getAsString());
    }

    @Test
    public void aDrugPickedOnTheInviteCodeTabGoesIntoTheCart() throws Exception {
        PrescriptionInviteActivity activity = open(1);
        await(() -> {
            RecyclerView drugs = activity.findViewById(R.id.right_rcy);
            return drugs != null && drugs.getAdapter() != null && drugs.getAdapter().getItemCount() >= 2;
        });
        layOut(activity);
        RecyclerView drugs = activity.findViewById(R.id.right_rcy);
        View amlodipine = rowWith(drugs, R.id.drugname, "苯磺酸氨氯地平片");
        assertNotNull(amlodipine);
        amlodipine.findViewById(R.id.select_btn).performClick();

        Intent usage = shadowOf(app).getNextStartedActivity();
        assertEquals(SingleFragmentActivity.class.getName(), usage.getComponent().getClassName());
        SingleFragmentActivity page = Robolectric.buildActivity(SingleFragmentActivity.class, usage).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) page.findViewById(R.id.morning_et)).setText("1");
        ((EditText) page.findViewById(R.id.number_et)).setText("2");
        page.findViewById(R.id.save_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        TextView count = activity.findViewById(R.id.car_ly).findViewById(R.id.drug_num_text);
        await(() -> "1".equals(count.getText().toString()));
    }

    @Test
    public void anInvitedPatientsOrderIsListedOnTheRecordsTab() throws Exception {
        invitingAPatientOfTheListOpensDrugSelectionOnANewOrder();
        PrescriptionInviteActivity activity = open(2);
        await(() -> {
            layOut(activity);
            RecyclerView records = activity.findViewById(R.id.recyclerView);
            return records != null && rowWith(records, R.id.tvRecordName, "李患者") != null;
        });
    }
}
