/*
 * Checks that three pages start without finishing at once. Two intents are made by the real launch
 * helpers on a plain host activity and read back from its shadow. Each of those pages is then
 * built from its captured intent, and the family drug list from a default intent.
 */
package com.elrivia.sun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.elrivia.sun.ui.activity.patient.ToDetailActivity;
import com.selnotor.familyshop.FamilyDrugListActivity;
import com.selnotor.main.doctor.detail.DoctorDetailActivity;
import com.selnotor.pay.PayResultActivity;
import com.selnotor.pay.PayResultEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The pages the first commit leaves empty (doctor detail, pay result, family
 * drug list) start from their callers, or from the host through their manifest entries.
 */
@RunWith(RobolectricTestRunner.class)
public class EmptyPagesStartTest {

    @Test
    public void theEmptyPagesStart() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ToDetailActivity.launchActivity(host, 12, false);
        // getNextStartedActivity pops the latest recorded intent, so each intent is read right
        // after its launch call.
        Intent detail = shadowOf(host).getNextStartedActivity();
        PayResultActivity.start(host, new PayResultEvent("APPOINTMENT", 12, "5001", true, null));
        Intent payResult = shadowOf(host).getNextStartedActivity();
        assertEquals(DoctorDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(PayResultActivity.class.getName(), payResult.getComponent().getClassName());

        // isFinishing would be true if a page finished itself during create; all three must stay
        // open.
        assertFalse(Robolectric.buildActivity(DoctorDetailActivity.class, detail).setup().get().isFinishing());
        assertFalse(Robolectric.buildActivity(PayResultActivity.class, payResult).setup().get().isFinishing());
        assertFalse(Robolectric.buildActivity(FamilyDrugListActivity.class).setup().get().isFinishing());
    }
}
