/*
 * Walks the scan-order record list against the stub server. Two seeded orders load, and the unpaid
 * one hides its logistics link. The shipped one opens its logistics and its order detail. The
 * unpaid one is then cancelled, and a search with no match shows the empty view. The cancel writes
 * into the shared StubServer store, so the test restores that record from the seeded data for
 * later tests. Rows are read after an explicit layOut because the visibility and height checks
 * need sized views.
 */
package com.selnotor.green;

import static com.selnotor.medicalRecord.SystemDrugListActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.server.Store;
import com.elrivia.sun.server.StubServer;
import com.google.gson.JsonObject;
import com.selnotor.medicalRecord.SystemDrugListActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GreenDrugRecordListActivityTest {

    @Before
    public void logIn() throws Exception {
        // The login from SystemDrugListActivityTest runs first, so the list is built only after
        // that setup.
        new SystemDrugListActivityTest().logIn();
    }

    /**
     * Forces an exact 1080x1920 measure and layout, so isShown and height checks see real sizes.
     */
    private static void layOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    @Test
    public void theScanOrdersAreListedSearchedCancelledAndTracked() throws Exception {
        GreenDrugRecordListActivity activity = Robolectric.buildActivity(GreenDrugRecordListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Two items are expected from the seeded store. Rows are read only after this wait and a
        // layout pass.
        await(() -> list.getAdapter().getItemCount() == 2);
        layOut(activity.getWindow().getDecorView());
        View unpaid = list.getChildAt(0);
        assertEquals("李患者", ((TextView) unpaid.findViewById(R.id.tvRecordName)).getText().toString());
        assertEquals("待支付", ((TextView) unpaid.findViewById(R.id.tvStatus)).getText().toString());
        assertEquals(View.GONE, unpaid.findViewById(R.id.tvLogistics).getVisibility());

        View sent = list.getChildAt(1);
        sent.findViewById(R.id.tvLogistics).performClick();
        Intent logistics = shadowOf(activity).getNextStartedActivity();
        // The logistics screen gets order id 5102 as a long under DATA_ID. A missing extra reads
        // as the default 0 and fails the check.
        assertEquals(5102L, logistics.getLongExtra("DATA_ID", 0));
        // the shipped order's parcel shows
        View parcel = Robolectric.buildActivity(com.elrivia.sun.ui.activity.doctor.LogisticsInfoActivity.class, logistics).setup().visible().get()
                .getWindow().getDecorView();
        // The carrier text must be both present and shown, which needs the logistics data to have
        // arrived.
        await(() -> com.elrivia.sun.StartTest.views(parcel, TextView.class).stream().anyMatch(t -> t.isShown() && "顺丰速运".contentEquals(t.getText())));

        // 查看详情 opens the order's detail
        View detail = sent.findViewById(R.id.tvDetail);
        assertTrue(detail.isShown() && detail.getHeight() > 0);
        detail.performClick();
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // The detail intent is taken from the application's shadow and awaited, so it does not
        // have to appear during the click.
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent order = shadowOf(app).getNextStartedActivity();
        assertEquals(com.elrivia.sun.ui.activity.doctor.medicalRecord.activity.AppointmentDetailActivity.class.getName(), order.getComponent().getClassName());
        // The order travels as a parcelable AppointmentOrderDetail under DATA, and its id must be
        // the shipped order's 5102.
        assertEquals(5102L, order.<com.elrivia.sun.entity.AppointmentOrderDetail>getParcelableExtra("DATA").getId());
        // it shows the diagnosis, drug and 医嘱 the order was made with
        View record = Robolectric.buildActivity(com.elrivia.sun.ui.activity.doctor.medicalRecord.activity.AppointmentDetailActivity.class, order)
                .setup().visible().get().getWindow().getDecorView();
        // Layout is redone on every try, because the detail content arrives asynchronously and
        // only a fresh pass gives it height.
        await(() -> {
            layOut(record);
            return com.elrivia.sun.StartTest.views(record, TextView.class).stream().anyMatch(t -> t.isShown() && "苯磺酸氨氯地平片".contentEquals(t.getText()));
        });
        // Each expected text is passed as the failure message, so a missing one is named.
        for (String shown : new String[] {"原发性高血压", "按时服药", "苯磺酸氨氯地平片", "7天，数量：1盒"}) {
            assertTrue(shown, com.elrivia.sun.StartTest.withText(record, shown).getHeight() > 0);
        }

        unpaid.findViewById(R.id.tvCancel).performClick();
        // Cancelling the unpaid order removes it from the list, leaving one item.
        await(() -> list.getAdapter().getItemCount() == 1);
        JsonObject cancelled = StubServer.ensureStarted().store.first("appointments", "id", "5101");
        // The cancel is recorded in the stub store as status DOCTOR_CANCEL on order 5101.
        assertEquals("DOCTOR_CANCEL", cancelled.get("status").getAsString());
        // order 5101 as seeded again, in its place, for the tests that run after this one
        new java.util.ArrayList<>(cancelled.keySet()).forEach(cancelled::remove);
        Store.seeded().first("appointments", "id", "5101").entrySet().forEach(e -> cancelled.add(e.getKey(), e.getValue()));

        EditText search = activity.findViewById(R.id.etSearch);
        search.setText("王");
        // onEditorAction with action code 0 submits the typed search.
        search.onEditorAction(0);
        await(() -> list.getAdapter().getItemCount() == 0);
        layOut(activity.getWindow().getDecorView());
        com.base.ui.BaseEmptyView empty = activity.findViewById(R.id.emptyView);
        assertTrue(empty.isShown() && empty.getHeight() > 0);
        // The empty view's first child carries its message text.
        assertEquals("暂无记录", ((TextView) empty.getChildAt(0)).getText().toString());
    }
}
