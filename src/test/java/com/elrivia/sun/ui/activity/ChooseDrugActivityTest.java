/*
 * Drives the drug picker under Robolectric as a logged-in user and checks what it hands back. Each
 * test opens the picker with an empty DrugSpecification and the MEDICINE type, then waits for the
 * first class's known drug to appear, because the list fills asynchronously. Rows are found by
 * forcing a layout of the whole window and scanning the RecyclerView's attached children. The
 * chosen drug is read from the choose_drug_name broadcast the picker sends.
 */
package com.elrivia.sun.ui.activity;

import static com.selnotor.medicalRecord.SystemDrugListActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.DrugSpecification;
import com.selnotor.medicalRecord.SystemDrugListActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The old drug picker: a drug of the first class, or a name typed when the search finds none. */
@RunWith(RobolectricTestRunner.class)
public class ChooseDrugActivityTest {

    /**
     * Application Robolectric creates for each test; it is used both to build the picker's intent
     * and to read the broadcasts the picker sent.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void logIn() throws Exception {
        // Reuses SystemDrugListActivityTest's login before each test, so the picker opened by
        // open() works as a logged-in user.
        new SystemDrugListActivityTest().logIn();
    }

    private ChooseDrugActivity open() {
        Intent intent = ChooseDrugActivity.makeIntent(app, new DrugSpecification(), "MEDICINE");
        // setup() runs create, start and resume, so the returned activity already has its views
        // inflated.
        return Robolectric.buildActivity(ChooseDrugActivity.class, intent).setup().get();
    }

    private static void layOut(ChooseDrugActivity activity) {
        View root = activity.getWindow().getDecorView();
        // A RecyclerView attaches child rows only after a measure and layout pass. Forcing an
        // exact 1080x1920 window makes those children exist so row() can find them.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // Runs main-looper work that is already due, such as adapter updates posted by earlier
        // callbacks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private DrugSpecification chosen() {
        // Scans every broadcast the application sent and keeps only the choose_drug_name action.
        // It returns the DrugSpecification from the first such broadcast's drugName extra, or null
        // when none was sent.
        return shadowOf(app).getBroadcastIntents().stream().filter(i -> "choose_drug_name".equals(i.getAction()))
                .map(i -> (DrugSpecification) i.getSerializableExtra("drugName")).findFirst().orElse(null);
    }

    /** The shown row holding a view with the given id and, when text is given, that text. */
    private static View row(ChooseDrugActivity activity, int id, String text) {
        // Lays the window out again on each call, so rows added since the last check are attached.
        // Only attached rows are searched, so an item outside the 1920-pixel window counts as
        // absent.
        layOut(activity);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            View view = list.getChildAt(i).findViewById(id);
            // With text given, the view found by id is cast to TextView and must be one. With text
            // null, any row holding the id matches.
            if (view != null && (text == null || text.equals(((TextView) view).getText().toString()))) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void aDrugOfTheFirstClassIsHandedBackAndThePickerCloses() throws Exception {
        ChooseDrugActivity activity = open();
        // Waiting for this drug also means the class list has loaded, so the count below is final.
        await(() -> row(activity, R.id.tv_drug_name, "苯磺酸氨氯地平片") != null);
        // the class list shows the server's three classes; the first class's drugs on sale are listed
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.recycler_view_class)).getAdapter().getItemCount());
        // Null means this drug is not among the attached rows listed for the first class.
        assertNull(row(activity, R.id.tv_drug_name, "缬沙坦胶囊"));
        row(activity, R.id.tv_drug_name, "苯磺酸氨氯地平片").performClick();
        // Waits for the picker to finish before its broadcast is read.
        await(activity::isFinishing);
        assertEquals("苯磺酸氨氯地平片", chosen().drug_name);
        assertEquals("5mg*7片", chosen().spec);
    }

    @Test
    public void aSearchWithNoDrugOffersToTypeTheNameThatIsHandedBack() throws Exception {
        ChooseDrugActivity activity = open();
        await(() -> row(activity, R.id.tv_drug_name, "苯磺酸氨氯地平片") != null);
        ((EditText) activity.findViewById(R.id.et_drug_search)).setText("无此药");
        // Advances the main looper clock by 600 ms so that delayed work posted by typing runs; a
        // plain idle() only runs work that is already due.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        // Both conditions are needed, because the add row could be attached while the earlier
        // results are still shown.
        await(() -> row(activity, R.id.text_add_drug, null) != null && row(activity, R.id.tv_drug_name, "苯磺酸氨氯地平片") == null);
        View addRow = row(activity, R.id.text_add_drug, null);
        assertEquals(View.VISIBLE, addRow.findViewById(R.id.red_dot).getVisibility());
        addRow.performClick();
        // getLatestDialog returns the last dialog shown in this test, which is the one the add
        // row's click opened.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // The dialog's name field is prefilled with the search text.
        assertEquals("无此药", ((EditText) dialog.findViewById(R.id.et_name)).getText().toString());
        ((EditText) dialog.findViewById(R.id.et_name)).setText("自备药");
        // Confirming hands back the edited name rather than the search text, and the picker is
        // already finishing when the next assert runs, with no wait.
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertEquals("自备药", chosen().drug_name);
        assertTrue(activity.isFinishing());
    }
}
