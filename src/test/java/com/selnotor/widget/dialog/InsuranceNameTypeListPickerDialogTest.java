/*
 * Robolectric test of the generic list-picker dialog used for insurance types. It is given a
 * title, two string items, an identity title function and a confirm callback that collects the
 * picked items. It is shown in a bare host, and the second row is tapped and confirmed, which must
 * hand over only that item.
 */
package com.selnotor.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.doctor.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The insurance type picker lists the types, and the chosen one is handed on when confirmed. */
@RunWith(RobolectricTestRunner.class)
public class InsuranceNameTypeListPickerDialogTest {

    @Test
    public void theChosenInsuranceTypeIsHandedOnWhenConfirmed() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> picked = new ArrayList<>();
        // Items are plain strings, so setItemTitle shows each one as its own text.
        InsuranceNameTypeListPickerDialog<String> dialog = new InsuranceNameTypeListPickerDialog<>();
        dialog.setTitle("医保类型");
        dialog.setItems(new ArrayList<>(Arrays.asList("职工医保", "居民医保")));
        dialog.setItemTitle(item -> item);
        // The callback is a Kotlin function type, so the Java lambda has to return Unit.INSTANCE.
        dialog.setAffirm(items -> {
            picked.addAll(items);
            return kotlin.Unit.INSTANCE;
        });
        dialog.show(host.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();

        View root = dialog.getDialog().getWindow().getDecorView();
        assertEquals("医保类型", ((TextView) root.findViewById(R.id.tvDialogTitle)).getText().toString());
        RecyclerView list = root.findViewById(R.id.ryPickerItems);
        // The list is measured with no constraints, then given a fixed 1080×1000 box so its two
        // rows exist as children.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1000);
        assertEquals("居民医保", ((TextView) list.getChildAt(1).findViewById(R.id.tvPickerTitle)).getText().toString());
        // Tapping the row marks it chosen; the looper is idled so the choice is applied before the
        // single button confirms.
        list.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        root.findViewById(R.id.tvDialogSingleBtn).performClick();

        // Only the chosen item reaches the callback, not the whole list.
        assertEquals(Arrays.asList("居民医保"), picked);
    }
}
