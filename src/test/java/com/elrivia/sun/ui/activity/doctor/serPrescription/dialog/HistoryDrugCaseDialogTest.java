/*
 * Tests the bottom dialog that lists a record's past cases, using record 301 and order 5001 built
 * from JSON in casesOf301. Before each test it logs in and resets record 301's rows in the stub
 * store's prescription_history table to their seeded state. The first test checks the title, the
 * two listed cases, filtering to the case with drugs and back, and that clicking a case shows a
 * questionnaire fragment for that order and stores the order id in shared preferences. During that
 * test a history handler is registered on the host's fragment manager. The second test checks a
 * drug case's row text and that the close control dismisses the dialog.
 */
package com.elrivia.sun.ui.activity.doctor.serPrescription.dialog;

import static com.selnotor.medicalRecord.SystemDrugListActivityTest.await;
import static com.selnotor.medication.recommend.RecommendPrescriptionActivityTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.JBCheckRecord;
import com.elrivia.sun.server.Store;
import com.elrivia.sun.server.StubServer;
import com.elrivia.sun.util.HistoryEventHandler;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.selnotor.common.util.SpUtils;
import com.selnotor.medicalRecord.SystemDrugListActivityTest;
import com.selnotor.questionnaire.PatientReadQuestionnaireFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** A record's past cases in the bottom dialog: listed, filtered to those with drugs, and one opened as its order's history. */
@RunWith(RobolectricTestRunner.class)
public class HistoryDrugCaseDialogTest {

    @Before
    public void logIn() throws Exception {
        new SystemDrugListActivityTest().logIn();
        // record 301's past cases as seeded: a test that saved one of its orders before this one adds or changes them
        List<JsonObject> history = StubServer.ensureStarted().store.table("prescription_history");
        // Drops every row for record 301 and appends the seeded ones, so saves made by earlier
        // tests cannot change the counts checked here.
        history.removeIf(h -> Store.text(h, "record_id").equals("301"));
        history.addAll(Store.seeded().where("prescription_history", h -> Store.text(h, "record_id").equals("301")));
    }

    @Test
    public void theRecordsPastCasesAreListedFilteredAndOneOpensItsOrder() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Set before the dialog is created, so the dialog inflates under an AppCompat theme.
        host.setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        // Registered before the dialog opens and unregistered at the end of this test.
        HistoryEventHandler handler = HistoryEventHandler.register(host.getSupportFragmentManager());
        HistoryDrugCaseDialog dialog = casesOf301(host);

        // The dialog's root view, reached through its list, holds the title, the filter buttons
        // and the close control.
        View content = dialog.getDialog().findViewById(R.id.ryHistoryDrugCase).getRootView();
        assertEquals("李患者的既往病历列表", ((TextView) content.findViewById(R.id.tvDialogTitle)).getText().toString());
        // Loading is asynchronous; the full list holds the two seeded cases, 5001 first and then
        // 5110.
        await(() -> dialog.getMAdapter().getAllData().size() == 2);
        assertEquals(5001L, dialog.getMAdapter().getAllData().get(0).id);
        assertEquals(5110L, dialog.getMAdapter().getAllData().get(1).id);

        // The drug-record filter keeps only the case that has drugs.
        content.findViewById(R.id.rbDrugRecord).performClick();
        await(() -> dialog.getMAdapter().getAllData().size() == 1);
        assertEquals("2026-11-20 复诊开药", dialog.getMAdapter().getAllData().get(0).titile);

        content.findViewById(R.id.rbAllRecord).performClick();
        await(() -> dialog.getMAdapter().getAllData().size() == 2);
        RecyclerView list = content.findViewById(R.id.ryHistoryDrugCase);
        // Laid out at 1080x1400 so the list creates view holders for its rows.
        content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1400, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, 1080, 1400);
        // Clicking the first case, order 5001, should show that order's questionnaire fragment.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        await(() -> shown(host) != null);
        PatientReadQuestionnaireFragment detail = shown(host);
        assertEquals(5001L, ((AppointmentOrderDetail) detail.requireArguments().getParcelable("DATA")).getId());
        // The opened order id is saved under a key built from the record id, here 301; -1 is the
        // default returned when nothing is stored.
        assertEquals(5001L, SpUtils.INSTANCE.getSpLong("HISTORY_DRUG_ORDER_ID_301", -1L, ""));
        HistoryEventHandler.unregister(handler);
    }

    /** A seeded past case shows its diagnosis and each drug's quantity, in the shape the app saves. */
    @Test
    public void aSeededPastCaseShowsItsDiagnosisAndQuantity() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        HistoryDrugCaseDialog dialog = casesOf301(host);
        View content = dialog.getDialog().findViewById(R.id.ryHistoryDrugCase).getRootView();
        await(() -> dialog.getMAdapter().getAllData().size() == 2);
        content.findViewById(R.id.rbDrugRecord).performClick();
        await(() -> dialog.getMAdapter().getAllData().size() == 1);
        content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1400, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, 1080, 1400);
        RecyclerView list = content.findViewById(R.id.ryHistoryDrugCase);
        String row = texts(list.findViewHolderForAdapterPosition(0).itemView);
        // texts joins the row's texts; the row must show the diagnosis, the drug and the quantity
        // label.
        assertTrue(row, row.contains("原发性高血压") && row.contains("缬沙坦胶囊") && row.contains("数量："));
        // No placeholder dashes and no null text may appear in the row.
        assertFalse(row, row.contains("--") || row.contains("null"));
        // the close control shows its word and closes the dialog
        View close = content.findViewById(R.id.llClose);
        assertTrue(close.isShown() && close.getHeight() > 0 && texts(close).contains("关闭"));
        close.performClick();
        // The dialog counts as closed once it is no longer added to the fragment manager.
        await(() -> !dialog.isAdded());
    }

    /** Record 301's (李患者's) past cases, shown from order 5001. */
    private static HistoryDrugCaseDialog casesOf301(FragmentActivity host) {
        AppointmentOrderDetail order = new Gson().fromJson(
                "{\"id\":5001,\"record_id\":301,\"record\":{\"id\":301,\"record_name\":\"李患者\"}}", AppointmentOrderDetail.class);
        HistoryDrugCaseDialog dialog = HistoryDrugCaseDialog.newInstance(order, 0, new JBCheckRecord(), false);
        dialog.showDialog(host.getSupportFragmentManager());
        // Runs the show transaction now, so getDialog and its views are ready when this method
        // returns.
        host.getSupportFragmentManager().executePendingTransactions();
        return dialog;
    }

    private static PatientReadQuestionnaireFragment shown(FragmentActivity host) {
        // Returns the first questionnaire fragment among the host's fragments, or null while none
        // has been added.
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f instanceof PatientReadQuestionnaireFragment) {
                return (PatientReadQuestionnaireFragment) f;
            }
        }
        return null;
    }
}
