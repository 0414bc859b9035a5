/*
 * Drives RecommendPrescriptionActivity against the stub server's store. Each test logs in, opens
 * the page through its own start() intent and polls with await() until a row with the wanted text
 * is bound. It then taps an action on that row and checks the started intent, the texts the fill
 * page AppointmentDetailActivity shows, or the template editor. The row, holds, top and texts
 * helpers search view trees depth-first by text. Tests that insert templates into the store remove
 * them in finally, so the seeded data is unchanged for later tests.
 */
package com.selnotor.medication.recommend;

import static com.selnotor.medicalRecord.SystemDrugListActivityTest.await;
import static com.selnotor.prescription.PrescriptionInviteActivityTest.layOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.activity.AppointmentDetailActivity;
import com.elrivia.sun.ui.activity.doctor.serPrescription.TemplateAddActivity;
import com.elrivia.sun.server.Store;
import com.elrivia.sun.server.StubServer;
import com.google.gson.JsonObject;
import com.selnotor.medicalRecord.SystemDrugListActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A recommendation for 李患者 during his video consult (order 5002): his past prescriptions and the doctor's templates. */
@RunWith(RobolectricTestRunner.class)
public class RecommendPrescriptionActivityTest {

    /**
     * Its shadow holds the queue of started activity intents that every test reads.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void logIn() throws Exception {
        // Runs the login steps of SystemDrugListActivityTest before each test, so the page's
        // requests run as a logged-in doctor.
        new SystemDrugListActivityTest().logIn();
    }

    /**
     * start() only fires an intent from a throwaway caller; that intent is taken from the
     * application's started queue and used to build the real page, so the page reads exactly the
     * extras start() put in.
     */
    private RecommendPrescriptionActivity open() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        RecommendPrescriptionActivity.start(caller, "李患者", 301L, 5002L, 10);
        return Robolectric.buildActivity(RecommendPrescriptionActivity.class, shadowOf(app).getNextStartedActivity()).setup().visible().get();
    }

    /** The row of the shown tab's list that holds the text. */
    private static View row(RecommendPrescriptionActivity page, Class<? extends Fragment> tab, String text) {
        // Checks every attached fragment, picks those of the wanted tab class and skips any
        // without a view yet. Only rows currently bound as children are searched, so it returns
        // null until the list has loaded and been laid out.
        for (Fragment shown : page.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(shown) && shown.getView() != null) {
                RecyclerView list = shown.getView().findViewById(R.id.recyclerView);
                for (int i = 0; i < list.getChildCount(); i++) {
                    if (holds(list.getChildAt(i), text)) {
                        return list.getChildAt(i);
                    }
                }
            }
        }
        return null;
    }

    /** The templates tab, tapped, and its row that holds the name once the list is in. */
    private static View templateRow(RecommendPrescriptionActivity page, String name) throws InterruptedException {
        // Switches to the templates tab, then lays the page out on each poll until the row
        // appears; the row is looked up again afterwards because the await lambda returns only a
        // boolean.
        page.findViewById(R.id.tvRecordTemplate).performClick();
        await(() -> {
            layOut(page);
            return row(page, RecordTemplateFragment.class, name) != null;
        });
        return row(page, RecordTemplateFragment.class, name);
    }

    /**
     * Matches on contains, so a row matches when any text view inside it includes the text as a
     * substring.
     */
    private static boolean holds(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (holds(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void aPastPrescriptionIsContinuedOnTheFillPageWithItsDiagnosisAndDrugs() throws Exception {
        RecommendPrescriptionActivity page = open();
        // Each poll lays the page out again, so rows bound since the last poll become children
        // that row() can find.
        await(() -> {
            layOut(page);
            return row(page, HistoryRecordFragment.class, "2026-11-20 复诊开药") != null;
        });
        row(page, HistoryRecordFragment.class, "2026-11-20 复诊开药").findViewById(R.id.tvContinue).performClick();

        // peek leaves the intent in the queue, and the following get consumes it.
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent fill = shadowOf(app).getNextStartedActivity();
        assertEquals(AppointmentDetailActivity.class.getName(), fill.getComponent().getClassName());
        String imported = fill.getStringExtra("CONTINUE_DATA");
        // The message argument is the CONTINUE_DATA text itself, so a failure prints what was
        // passed to the fill page.
        assertTrue(imported, imported.contains("原发性高血压") && imported.contains("缬沙坦胶囊"));
        assertEquals("缬沙坦胶囊", shownDrugs(fill));
    }

    /** A template's 使用 opens the fill page with the template's own drug, and its advice in 医嘱. */
    @Test
    public void aTemplatesUseOpensTheFillPageWithItsOwnDrugs() throws Exception {
        RecommendPrescriptionActivity page = open();
        TextView use = templateRow(page, "高血压常规").findViewById(R.id.continue_tv);
        // Requires the button to be visible on screen with a nonzero height, not just present in
        // the row.
        assertTrue(use.isShown() && use.getHeight() > 0 && "使用".contentEquals(use.getText()));
        use.performClick();

        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent fill = shadowOf(app).getNextStartedActivity();
        assertEquals(AppointmentDetailActivity.class.getName(), fill.getComponent().getClassName());
        assertEquals("苯磺酸氨氯地平片", shownDrugs(fill));
        // shownTexts holds the last texts that shownDrugs read; the surrounding newlines require a
        // text view whose whole text is 低盐饮食.
        assertTrue(shownTexts, shownTexts.contains("\n低盐饮食\n"));
    }

    /** All texts the fill page last showed (shownDrugs). */
    private String shownTexts;

    /** The drug names the fill page opened by the intent shows in its prescription row. */
    private String shownDrugs(Intent fill) throws Exception {
        // The fill page loads its content asynchronously, so each poll lays it out again and
        // rebuilds names from scratch; setLength(0) keeps earlier polls from adding duplicates.
        AppointmentDetailActivity form = Robolectric.buildActivity(AppointmentDetailActivity.class, fill).setup().visible().get();
        StringBuilder names = new StringBuilder();
        await(() -> {
            layOut(form);
            names.setLength(0);
            // texts() ends every text with a newline and the leading "\n" covers the first one, so
            // "\n" + drug + "\n" matches only a view whose whole text is the drug name. For
            // example, "A\nB\n" becomes "\nA\nB\n".
            String shown = "\n" + texts(form.getWindow().getDecorView());
            shownTexts = shown;
            for (String drug : new String[]{"缬沙坦胶囊", "苯磺酸氨氯地平片"}) {
                if (shown.contains("\n" + drug + "\n")) {
                    // A comma goes only between names, so when both drugs show the result is
                    // "缬沙坦胶囊,苯磺酸氨氯地平片".
                    names.append(names.length() > 0 ? "," : "").append(drug);
                }
            }
            return names.length() > 0;
        });
        return names.toString();
    }

    @Test
    public void aTemplatesDetailOpensInTheTemplateEditor() throws Exception {
        RecommendPrescriptionActivity page = open();
        templateRow(page, "高血压常规").findViewById(R.id.detail_tv).performClick();

        // Read without waiting, so the detail tap has to start the editor within the click itself.
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(TemplateAddActivity.class.getName(), detail.getComponent().getClassName());
        // 801 is the id of the seeded template that the other tests copy; the default 0 makes a
        // missing extra fail.
        assertEquals(801L, detail.getLongExtra("id", 0));
        TemplateAddActivity editor = Robolectric.buildActivity(TemplateAddActivity.class, detail).setup().get();
        // Waits until the editor has loaded the template and filled its name field.
        await(() -> "高血压常规".contentEquals(((EditText) editor.findViewById(R.id.name_et)).getText()));
    }

    /** A template's card shows its recorded diagnosis (a suspected one marked), drug and advice: the Temp*View sections. */
    @Test
    public void aTemplatesCardShowsItsDiagnosisDrugAndAdvice() throws Exception {
        // The deep copy leaves the stored template 801 unchanged; its id is removed so the
        // inserted copy does not carry 801's id.
        Store store = StubServer.ensureStarted().store;
        JsonObject template = store.first("templates", "id", "801").deepCopy();
        template.remove("id");
        template.addProperty("name", "糖尿病随访");
        // Replaces the first answer of the first question with a diagnosis flagged as suspected,
        // which the card is expected to show with the （待确诊） suffix.
        template.getAsJsonArray("question_order_list").get(0).getAsJsonObject().getAsJsonArray("answer_list").get(0).getAsJsonObject()
                .addProperty("answer_content", "{\"diagnosis\": \"2型糖尿病\", \"suspected_diagnosis\": true}");
        store.insert("templates", template);
        try {
            RecommendPrescriptionActivity page = open();
            View shown = templateRow(page, "糖尿病随访");
            String card = texts(shown);
            assertTrue(card, card.contains("2型糖尿病（待确诊）") && card.contains("苯磺酸氨氯地平片") && card.contains("低盐饮食"));
            // each label stands above its content
            assertTrue(card, 0 <= top(shown, "诊断：") && top(shown, "诊断：") < top(shown, "2型糖尿病（待确诊）"));
            assertTrue(card, 0 <= top(shown, "嘱咐：") && top(shown, "嘱咐：") < top(shown, "低盐饮食"));
        } finally {
            // Runs even when an assertion fails, so the extra template never leaks into other
            // tests.
            store.table("templates").remove(template);
        }
    }

    /** With exactly one full page of templates, scrolling to the list's end asks for the next page; its empty answer ends load-more. */
    @Test
    public void anEmptyNextPageAfterAFullOneEndsLoadMore() throws Exception {
        Store store = StubServer.ensureStarted().store;
        java.util.List<JsonObject> added = new java.util.ArrayList<>();
        // Counts the CURRENCY templates of doctor 1 already in the store, then adds copies of 802
        // until there are exactly 20. For example, with 3 existing templates, 17 copies named
        // 随访模板3 to 随访模板19 are added.
        int own = store.where("templates", t -> "1".equals(Store.text(t, "doctor_id")) && "CURRENCY".equals(Store.text(t, "kind"))).size();
        for (int i = own; i < 20; i++) {
            JsonObject template = store.first("templates", "id", "802").deepCopy();
            template.remove("id");
            template.addProperty("name", "随访模板" + i);
            added.add(store.insert("templates", template));
        }
        try {
            RecommendPrescriptionActivity page = open();
            View shown = templateRow(page, "高血压常规");
            // A bound row's parent is the RecyclerView that holds it.
            RecyclerView list = (RecyclerView) shown.getParent();
            com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter();
            // Showing the last item makes the adapter's load-more module request the next page;
            // the poll waits until its status becomes End.
            list.scrollToPosition(adapter.getItemCount() - 1);
            await(() -> {
                layOut(page);
                return adapter.getLoadMoreModule().getLoadMoreStatus() == com.chad.library.adapter.base.loadmore.LoadMoreStatus.End;
            });
            // Still 20 items: the empty next page added nothing.
            assertEquals(20, adapter.getData().size());
        } finally {
            store.table("templates").removeAll(added);
        }
    }

    /** Where the text view under view holding text stands on the screen. */
    private static int top(View view, String text) {
        // Returns the screen y of the first matching text view in depth-first order; -1 means no
        // match, and 0 is a valid position, hence the found >= 0 check below.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            int[] at = new int[2];
            view.getLocationOnScreen(at);
            return at[1];
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            int found = top(((ViewGroup) view).getChildAt(i), text);
            if (found >= 0) {
                return found;
            }
        }
        return -1;
    }

    /** The texts of the shown text views under view, one a line. */
    public static String texts(View view) {
        // A view that is not VISIBLE contributes nothing, together with all its children, so only
        // shown texts are collected.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
