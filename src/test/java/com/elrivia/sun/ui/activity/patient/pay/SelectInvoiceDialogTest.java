/*
 * Shows SelectInvoiceDialog for a name with the ordinary-invoice flag set, then picks the
 * no-invoice option and confirms. The listener given to setRightBtnClickListener receives a
 * Boolean on confirm. The test expects the title box to hide as soon as no-invoice is picked, and
 * false to be reported.
 */
package com.elrivia.sun.ui.activity.patient.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.elrivia.sun.doctor.R;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectInvoiceDialogTest {

    @Test
    public void choosingNoInvoiceHidesTheTitleBoxAndIsReported() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SelectInvoiceDialog dialog = new SelectInvoiceDialog();
        AtomicReference<Boolean> chosen = new AtomicReference<>();
        dialog.setRightBtnClickListener(ordinary -> {
            chosen.set(ordinary);
            return null;
        });
        // Passing true opens the dialog with the title box visible; the idle lets the fragment
        // transaction commit so requireView has a view to return.
        dialog.showDialog(activity.getSupportFragmentManager(), "李患者", true);
        shadowOf(Looper.getMainLooper()).idle();
        View root = dialog.requireView();
        assertEquals("李患者", ((TextView) root.findViewById(R.id.invoiceName)).getText().toString());
        assertEquals(View.VISIBLE, root.findViewById(R.id.box).getVisibility());

        root.findViewById(R.id.noneLy).performClick();
        assertEquals(View.GONE, root.findViewById(R.id.box).getVisibility());
        // Confirm passes the current choice to the listener, and the AtomicReference lets the
        // lambda store a value that the test reads afterwards.
        root.findViewById(R.id.tvConfirm).performClick();

        assertFalse(chosen.get());
    }
}
