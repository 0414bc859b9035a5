/*
 * Checks the drug cart dialog: two prescriptions built by drug() are passed to DrugCarDialog,
 * whose listener only records onDel positions, and the dialog is shown in a bare FragmentActivity.
 * The sheet is then measured and laid out by hand so rows exist. The test checks the row count,
 * the count label, the first row's name and usage text, and that tapping delete reports position 0
 * and leaves one row and a count of 1.
 */
package com.selnotor.medication.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.immutables.Prescription;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DrugCarDialogTest {

    /**
     * Fills the fields a cart row may read with fixed values, so only id, name and the morning and
     * evening doses differ between drugs; the second cart entry passes a null evening dose.
     */
    private static Prescription drug(long id, String name, String morning, String evening) {
        Prescription drug = new Prescription();
        drug.setId(id);
        drug.drug_name = name;
        drug.frequency = "每天";
        drug.usage = "口服";
        drug.drug_unit = "片";
        drug.morning = morning;
        drug.evening = evening;
        drug.take_medicine_days = "7";
        drug.dose_units_num = "1";
        return drug;
    }

    @Test
    public void theCartListsEachDrugWithItsUsageAndDeletesOne() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Integer> deleted = new ArrayList<>();
        DrugCarDialog dialog = new DrugCarDialog();
        dialog.setOnDrugClickListener(new DrugCarDialog.DrugCarListener() {
            @Override public void onEdit(int position) { }
            @Override public void onDel(int position) { deleted.add(position); }
            @Override public void onRefreshCarLayout() { }
            @Override public void onNext() { }
            @Override public void startAnim() { }
        });
        List<Prescription> cart = new ArrayList<>();
        cart.add(drug(501, "苯磺酸氨氯地平片", "2", "1"));
        cart.add(drug(504, "阿莫西林胶囊", "1", null));
        dialog.setData(cart);
        dialog.show(activity.getSupportFragmentManager(), "DrugCarDialog");
        // Runs the pending fragment transaction from show(), so getDialog() and the dialog's views
        // exist below.
        shadowOf(Looper.getMainLooper()).idle();

        // Reaches the dialog window's root view through the list view, so every sheet view can be
        // found from one root.
        View sheet = dialog.getDialog().findViewById(R.id.rcy_list).getRootView();
        RecyclerView rows = sheet.findViewById(R.id.rcy_list);
        // Without this measure and layout pass the RecyclerView has no attached rows and
        // getChildAt(0) would return null; AT_MOST lets the sheet take only the height it needs.
        sheet.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        sheet.layout(0, 0, 1080, 1920);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("2", ((TextView) sheet.findViewById(R.id.drug_num_text)).getText().toString());
        View first = rows.getChildAt(0);
        // Expected row format is the 1-based position, "、", then the name; the usage combines
        // morning 2 and evening 1 with the unit 片.
        assertEquals("1、苯磺酸氨氯地平片", ((TextView) first.findViewById(R.id.name_tv)).getText().toString());
        assertEquals("用法: 早2片,晚1片", ((TextView) first.findViewById(R.id.usage_tv)).getText().toString());

        first.findViewById(R.id.del_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The listener gets the adapter position of the tapped row, and the dialog has already
        // dropped that row and changed the count label from 2 to 1.
        assertEquals(0, (int) deleted.get(0));
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("1", ((TextView) sheet.findViewById(R.id.drug_num_text)).getText().toString());
    }
}
