/*
 * Shows GeneRecommendDialog in a bare FragmentActivity and checks that a tap on the offline button
 * runs only the offline listener and removes the dialog's fragment.
 */
package com.elrivia.sun.gene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.fragment.app.FragmentActivity;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.gene.dialog.GeneRecommendDialog;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GeneRecommendDialogTest {

    @Test
    public void theOfflineChoiceRunsItsListenerAndCloses() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The AppCompat theme is set before showNow, so the dialog's layout is inflated under it.
        host.setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        List<String> chosen = new ArrayList<>();
        GeneRecommendDialog dialog = new GeneRecommendDialog();
        dialog.setOnLineRecommendClickListener(v -> chosen.add("online"));
        dialog.setOfflineRecommendClickListener(v -> chosen.add("offline"));
        dialog.showNow(host.getSupportFragmentManager(), "gene");

        dialog.getView().findViewById(R.id.btOfflineRecommend).performClick();
        // The dismissal is committed as a fragment transaction; running the pending ones lets the
        // tag lookup below return null.
        host.getSupportFragmentManager().executePendingTransactions();

        // A list holding exactly "offline" also shows that the online listener never ran.
        assertEquals(List.of("offline"), chosen);
        assertNull(host.getSupportFragmentManager().findFragmentByTag("gene"));
    }
}
