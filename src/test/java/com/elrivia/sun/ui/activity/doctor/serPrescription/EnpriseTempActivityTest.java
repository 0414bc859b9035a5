/*
 * Checks the company-template screen. The nav bar's record entry is hidden on the first tab and
 * shown on the second. The second tab lists templates from the stub server as read-only cards with
 * diagnosis, fee and a share action, and sharing opens the QR share page with the template's image
 * and expiry text. Because the list sits in a tab page that may not be laid out yet, the await
 * loop re-measures the whole window on each pass and uses findShownList to find the visible list
 * backed by the company-template adapter.
 */
package com.elrivia.sun.ui.activity.doctor.serPrescription;

import static com.elrivia.sun.StartTest.views;
import static com.elrivia.sun.StartTest.withText;
import static com.selnotor.medicalRecord.SystemDrugListActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.doctor.R;
import com.google.android.material.tabs.TabLayout;
import com.selnotor.medicalRecord.SystemDrugListActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EnpriseTempActivityTest {

    @Test
    public void theScanTabListsTheCompanyTemplatesWithFeeAndStatusAndShowsTheRecordEntry() throws Exception {
        new SystemDrugListActivityTest().logIn();
        EnpriseTempActivity activity = Robolectric.buildActivity(EnpriseTempActivity.class).setup().get();
        View records = activity.findViewById(R.id.navRightElementLayout);
        // On the first tab the record entry must not be visible.
        assertFalse(records.isShown());

        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // Selecting tab index 1 should reveal the record entry.
        tabs.getTabAt(1).select();
        assertTrue(records.isShown());
        View root = activity.getWindow().getDecorView();
        // A one-element array lets the lambda hand back the list it finds, since a lambda may only
        // capture effectively final locals.
        RecyclerView[] list = new RecyclerView[1];
        // Each pass lays out the decor view at 1080x1920 again so newly attached pages and rows
        // get children. The wait ends once a shown company-template list has at least one row.
        await(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            list[0] = findShownList(root);
            return list[0] != null && list[0].getChildCount() > 0;
        });
        View first = list[0].getChildAt(0);
        assertEquals("扫码降压方案", ((TextView) first.findViewById(R.id.title_tv)).getText().toString());
        // The card shows the template read-only: its diagnosis under a title, no 删除/编辑 or 添加 of the fill page's rows
        withText(first, "诊断：");
        withText(first, "1. 原发性高血压");
        // No visible text view on the card may carry an edit-only label; hidden views are allowed
        // to hold these texts.
        for (String editOnly : new String[]{"删除", "编辑", "+添加药品"}) {
            for (TextView text : views(first, TextView.class)) {
                // contentEquals compares the String with the CharSequence the view holds, without
                // converting that CharSequence first.
                assertFalse(editOnly, text.isShown() && editOnly.contentEquals(text.getText()));
            }
        }
        assertEquals("¥ 80", ((TextView) first.findViewById(R.id.feeTv)).getText().toString());
        TextView share = first.findViewById(R.id.shareQcodeTv);
        assertEquals("生成分享二维码", share.getText().toString());
        // it opens the template's QR code to share, with the day it lasts to
        assertTrue(share.isShown() && share.getHeight() > 0);
        // Clicking share should start the share activity, with the template's QR image path in the
        // qrCode extra.
        share.performClick();
        android.content.Intent qr = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(com.selnotor.green.GreenDrugShareActivity.class.getName(), qr.getComponent().getClassName());
        assertTrue(qr.getStringExtra("qrCode").endsWith("qr/green_drug_template_803.png"));
        // Building the share page from that same intent checks the expiry text it renders for this
        // template.
        com.selnotor.green.GreenDrugShareActivity page = Robolectric.buildActivity(com.selnotor.green.GreenDrugShareActivity.class, qr).setup().get();
        assertEquals("二维码有效期至 2027-06-30", ((TextView) page.findViewById(R.id.tvTimeLimit)).getText().toString());
    }

    private static RecyclerView findShownList(View view) {
        // Matches only a RecyclerView that is shown and uses the company-template adapter, so
        // lists in hidden tab pages or with other adapters are skipped. The search is depth-first
        // in child order.
        if (view instanceof RecyclerView && view.isShown() && ((RecyclerView) view).getAdapter() instanceof com.elrivia.sun.ui.activity.doctor.serPrescription.adapter.CompanTemplateListAdapter) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findShownList(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
