/*
 * Exercises the doctor's prescription templates against the stub server's in-memory store. The
 * tests view a template's detail and save a rename, create a new template that needs a name and a
 * drug picked through the drug picker, and list templates and delete one after a confirm dialog.
 * Each test logs in first and then reads the store's templates table directly to check what was
 * saved. The store is shared with every test that runs after these, so each test puts back what it
 * changed: the seeded name, the added template, or the deleted template at its old index.
 */
package com.elrivia.sun.ui.activity.doctor.serPrescription;

import static com.selnotor.medicalRecord.SystemDrugListActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.base.ui.dialog.CommonDialog;
import android.widget.EditText;
import android.widget.TextView;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.server.StubServer;
import com.google.gson.JsonObject;
import com.selnotor.medicalRecord.SystemDrugListActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TemplatesTest {

    /**
     * Runs before each test, so every screen here is opened signed in.
     */
    @Before
    public void logIn() throws Exception {
        new SystemDrugListActivityTest().logIn();
    }

    @Test
    public void aTemplatesDetailShowsItsDrugsAndSavesARename() throws Exception {
        // Opened with type 2 and id 802, the screen loads that template's detail from the stub
        // server.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TemplateAddActivity.class).putExtra("type", 2).putExtra("id", 802L);
        TemplateAddActivity activity = Robolectric.buildActivity(TemplateAddActivity.class, intent).setup().get();
        TextView drugs = activity.findViewById(R.id.drugs_tv);
        // The drug text is filled once the detail response arrives, so the wait ends when that
        // text is non-empty.
        await(() -> drugs.getText().length() > 0);
        assertEquals("奥美拉唑肠溶胶囊", drugs.getText().toString());
        assertEquals("慢性胃炎", ((EditText) activity.findViewById(R.id.diagnosis_et)).getText().toString());

        ((EditText) activity.findViewById(R.id.name_et)).setText("胃炎一线");
        activity.findViewById(R.id.save_tv).performClick();
        // The screen closes once the save completes; only then is the store checked.
        await(activity::isFinishing);
        // The stored row for template 802, looked up by its id field given as text.
        JsonObject saved = StubServer.ensureStarted().store.first("templates", "id", "802");
        assertEquals("胃炎一线", saved.get("name").getAsString());
        // the drug answer is kept as it was
        assertTrue(saved.get("question_order_list").toString().contains("奥美拉唑肠溶胶囊"));
        saved.addProperty("name", "胃炎"); // the seeded name, for the tests that run after this one
    }

    @Test
    public void aNewTemplateNeedsANameAndIsStoredForTheDoctor() throws Exception {
        // Opened with type 1 and no id, the screen starts an empty template.
        TemplateAddActivity activity = Robolectric.buildActivity(TemplateAddActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TemplateAddActivity.class).putExtra("type", 1)).setup().get();
        List<JsonObject> templates = StubServer.ensureStarted().store.table("templates");
        // The table size before any save does two jobs: it proves an unnamed save stores nothing,
        // and it is the index at which the new row is later found.
        int before = templates.size();
        activity.findViewById(R.id.save_tv).performClick();
        // Without a name, the save must not add a row.
        assertEquals(before, templates.size());

        ((EditText) activity.findViewById(R.id.name_et)).setText("感冒");
        ((EditText) activity.findViewById(R.id.advice_et)).setText("多喝水");
        // 添加药品 opens the drug picker; its cart's drug comes back as the template's
        View root = activity.getWindow().getDecorView();
        // The window is laid out so the add-drug control has a real height and counts as shown
        // before it is clicked.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        View add = activity.findViewById(R.id.add_drug_tv);
        assertTrue(add.isShown() && add.getHeight() > 0);
        add.performClick();
        // The picker's intent is taken from the application's record of started activities.
        // visible() attaches the picker's window so its views can be used.
        com.selnotor.medication.SelectDrugActivity picker = Robolectric.buildActivity(com.selnotor.medication.SelectDrugActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().visible().get();
        com.selnotor.medication.SelectDrugActivityTest.putAmlodipineInTheCart(picker);
        // Next returns the cart's drug to the template screen, which then shows that drug in its
        // drug text.
        picker.findViewById(R.id.next_btn).performClick();
        TextView drugs = activity.findViewById(R.id.drugs_tv);
        await(() -> "苯磺酸氨氯地平片".contentEquals(drugs.getText()));
        activity.findViewById(R.id.save_tv).performClick();
        await(activity::isFinishing);
        // The new template is the row appended at the old table size.
        JsonObject added = templates.get(before);
        assertTrue(added.get("question_order_list").toString().contains("苯磺酸氨氯地平片"));
        // the advice answers the fill page's advice option, so a 使用 of the template fills 医嘱
        assertTrue(added.get("question_order_list").toString().contains("\"answer_id\":7"));
        assertEquals("感冒", added.get("name").getAsString());
        assertEquals("CURRENCY", added.get("kind").getAsString());
        // The template is stored under doctor id 1.
        assertEquals(1, added.get("doctor_id").getAsLong());
        templates.remove(added); // the doctor's templates as seeded, for the tests that run after this one
    }

    @Test
    public void theTemplateScreenListsTheDoctorsTemplatesAndDeletesOneOnConfirm() throws Exception {
        TemplateListActivity activity = Robolectric.buildActivity(TemplateListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // At least two seeded templates must arrive before any rows are read.
        await(() -> list.getAdapter().getItemCount() >= 2);
        int shown = list.getAdapter().getItemCount();
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        View first = list.getChildAt(0);
        assertEquals("高血压常规", ((TextView) first.findViewById(R.id.title_tv)).getText().toString());
        assertEquals("苯磺酸氨氯地平片", ((TextView) first.findViewById(R.id.drugs_tv)).getText().toString());

        // The prescribe control on a row opens that template's detail screen, passing the
        // template's id.
        first.findViewById(R.id.presc_tv).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(TemplateAddActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(801L, detail.getLongExtra("id", 0));

        first.findViewById(R.id.del_tv).performClick();
        // Delete first shows a confirm dialog, read here as the latest dialog shown.
        CommonDialog confirm = (CommonDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否确认删除该模板？", confirm.getContent().toString());
        List<JsonObject> templates = StubServer.ensureStarted().store.table("templates");
        JsonObject seeded = StubServer.ensureStarted().store.first("templates", "id", "801");
        // The index is kept so the row can be put back exactly where it was.
        int at = templates.indexOf(seeded);
        confirm.getRightBtnClickListener().invoke();
        // The row must leave the store, and the list must then lose exactly one item.
        await(() -> templates.stream().noneMatch(t -> t.get("id").getAsLong() == 801));
        await(() -> list.getAdapter().getItemCount() == shown - 1);
        templates.add(at, seeded); // back in its place: the tests that run after this one, whatever the order, use it
    }
}
