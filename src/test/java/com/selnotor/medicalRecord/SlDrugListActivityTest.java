/*
 * Tests the prescribing drug list in SlDrugListActivity against the stub server, after a real
 * login. Setup opens the list through makeIntent with an empty DrugSpecification and "MEDICINE",
 * then waits for at least three rows. It then lays the window out at 1080×1920 so the RecyclerView
 * has child views that can be read by index. The tests pick a drug and read the broadcast it
 * sends, ask for an arrival notice on a drug that is out of stock, and search for a name that
 * matches nothing.
 */
package com.selnotor.medicalRecord;

import static com.selnotor.medicalRecord.SystemDrugListActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.DrugSpecification;
import com.elrivia.sun.server.StubServer;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SlDrugListActivityTest {

    private SlDrugListActivity activity;
    private RecyclerView drugs;

    @Before
    public void openTheFirstClass() throws Exception {
        // Runs the other test class's @Before so this screen opens with a saved session token.
        new SystemDrugListActivityTest().logIn();
        Intent intent = SlDrugListActivity.makeIntent(RuntimeEnvironment.getApplication(), new DrugSpecification(), "MEDICINE", (String) null);
        activity = Robolectric.buildActivity(SlDrugListActivity.class, intent).setup().get();
        drugs = activity.findViewById(R.id.right_rcy);
        // Rows appear only after the list request returns; the tests read children 1 and 2, so at
        // least three items are needed.
        await(() -> drugs.getAdapter() != null && drugs.getAdapter().getItemCount() >= 3);
        View root = activity.getWindow().getDecorView();
        // Robolectric does not lay the window out by itself, and RecyclerView builds no child
        // views before a layout pass, so getChildAt would return null without this measure and
        // layout.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    @Test
    public void choosingADrugHandsItsNameBackAndCloses() throws Exception {
        // the prescribing list holds the drugs on sale only: 缬沙坦胶囊 of the same class is not there
        assertEquals("阿托伐他汀钙片", ((TextView) drugs.getChildAt(2).findViewById(R.id.drugname)).getText().toString());
        drugs.getChildAt(1).findViewById(R.id.select_btn).performClick();
        // The broadcast list is read only after the screen has finished.
        await(activity::isFinishing);
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // findFirst().get() throws if no broadcast with this action was sent, which fails the test
        // at this line.
        Intent chosen = sent.stream().filter(i -> "choose_drug_name".equals(i.getAction())).findFirst().get();
        DrugSpecification drug = (DrugSpecification) chosen.getSerializableExtra("drugName");
        assertEquals("苯磺酸氨氯地平片", drug.drug_name);
        assertEquals(501, drug.getId());
    }

    @Test
    public void aDrugOutOfStockOffersAnArrivalNoticeThatTheServerKeeps() throws Exception {
        View outOfStock = drugs.getChildAt(2);
        assertEquals(View.VISIBLE, outOfStock.findViewById(R.id.stock_tips_btn).getVisibility());
        assertEquals(View.GONE, outOfStock.findViewById(R.id.select_btn).getVisibility());
        outOfStock.findViewById(R.id.stock_tips_btn).performClick();
        // The table list is fetched once and then polled by reference inside the wait.
        List<JsonObject> notices = StubServer.ensureStarted().store.table("arrival_notices");
        await(() -> !notices.isEmpty() && "到货后将通知您".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(502, notices.get(0).get("drug_id").getAsLong());
        assertTrue(!notices.get(0).get("family").getAsBoolean());
    }

    @Test
    public void aNameNotFoundOffersToWriteTheDrugIn() throws Exception {
        ((TextView) activity.findViewById(R.id.edit_input)).setText("不存在的药");
        View root = activity.getWindow().getDecorView();
        TextView[] add = new TextView[1];
        await(() -> {
            // Each round advances the main looper by 100 ms so a delayed search can fire, then
            // lays the window out again so a newly shown text_add_drug gets a height; the one-slot
            // array carries the view out of the lambda.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            add[0] = root.findViewById(R.id.text_add_drug);
            return add[0] != null && add[0].isShown() && add[0].getHeight() > 0;
        });
        assertEquals("自行填写新药", add[0].getText().toString());
        add[0].performClick();
        // The tap opens a dialog; the latest dialog's window is laid out and its visible texts are
        // compared in order.
        View sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        com.selnotor.prescription.SharePrescriptionInviteFragmentTest.layOutSheet(sheet);
        assertEquals(List.of("填写药品名称", "取消", "确定"), com.selnotor.prescription.SharePrescriptionInviteFragmentTest.shownTexts(sheet));
    }
}
