/*
 * Opens the record editor on record 301, read from the stub server's store, and drives its
 * year-and-month picker three times. The picks are 1990 with the eleventh month, then five years
 * ago, then 1990 again, and after each pick the test checks whether the under-age tip is shown.
 * Saving must then store the picked month and an age counted from the year. The test writes a
 * birthday and an age back into the stored row at the end.
 */
package com.elrivia.sun;

import static com.elrivia.sun.StartTest.idleUntil;
import static com.elrivia.sun.StartTest.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;


import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.AppointmentRecord;
import com.elrivia.sun.server.Store;
import com.elrivia.sun.server.StubServer;
import com.elrivia.sun.ui.activity.LoginActivity;
import com.elrivia.sun.ui.activity.patient.EditRecordActivity;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The record editor's birthday picker (year and month wheels); the under-age tip shows for
 * a child's birth month only; the picked month is saved.
 */
@RunWith(RobolectricTestRunner.class)
public class EditRecordBirthdayTest {

    @Test
    public void aPickedBirthMonthIsShownAndSavedToTheRecord() throws Exception {
        StubServer server = StubServer.ensureStarted();
        LoginActivity loggedIn = login(StartTest.DOCTOR_PHONE, StartTest.DOCTOR_PASSWORD);
        idleUntil(loggedIn::isFinishing);
        // The stored JSON row is turned into the app's AppointmentRecord, so the editor opens on
        // the values the server holds.
        AppointmentRecord record = new Gson().fromJson(server.store.first("patient_records", "id", "301"), AppointmentRecord.class);
        Intent intent = EditRecordActivity.intentFor(loggedIn, record, true);
        EditRecordActivity activity = Robolectric.buildActivity(EditRecordActivity.class, intent).setup().get();
        TextView birthday = activity.findViewById(R.id.tv_birthday);
        // Before any pick, the stored full date is shown unchanged.
        assertEquals("1980-03-12", birthday.getText().toString());

        activity.findViewById(R.id.ll_birthday).performClick();
        DatePicker picker = (DatePicker) ShadowDialog.getLatestDialog();
        DateWheelLayout wheels = picker.getWheelLayout();
        assertEquals("选择年月", picker.getTitleView().getText().toString());
        // Only the year and month wheels are shown; the day wheel is gone.
        assertEquals(View.GONE, wheels.getDayWheelView().getVisibility());
        assertEquals(1980, wheels.getSelectedYear());
        // getSelectedMonth counts from 1, so March reads as 3, while the wheel's scroll index
        // counts from 0.
        assertEquals(3, wheels.getSelectedMonth());
        wheels.getYearWheelView().scrollTo(wheels.getYearWheelView().getData().indexOf(1990));
        // Index 10 is the eleventh month, so with 1990 the field reads 1990-11.
        wheels.getMonthWheelView().scrollTo(10);
        picker.getOkView().performClick();
        assertFalse(picker.isShowing());
        assertEquals("1990-11", birthday.getText().toString());
        assertFalse(activity.findViewById(R.id.under_age_tips).isShown()); // an adult

        activity.findViewById(R.id.ll_birthday).performClick();
        picker = (DatePicker) ShadowDialog.getLatestDialog();
        // Only the year wheel moves, to the current year minus five, and that birth month must
        // show the under-age tip.
        picker.getWheelLayout().getYearWheelView().scrollTo(picker.getWheelLayout().getYearWheelView().getData().indexOf(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - 5));
        picker.getOkView().performClick();
        assertTrue(activity.findViewById(R.id.under_age_tips).isShown()); // five years old

        activity.findViewById(R.id.ll_birthday).performClick();
        picker = (DatePicker) ShadowDialog.getLatestDialog();
        // Moving back to 1990 must hide the tip again, so the tip follows each pick rather than
        // staying on.
        picker.getWheelLayout().getYearWheelView().scrollTo(picker.getWheelLayout().getYearWheelView().getData().indexOf(1990));
        picker.getOkView().performClick();
        assertFalse(activity.findViewById(R.id.under_age_tips).isShown());

        // This view saves the record; its success toast is awaited before the store is read.
        activity.findViewById(R.id.tv_login).performClick();
        idleUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1990-11", Store.text(server.store.first("patient_records", "id", "301"), "birthday"));
        // the record's age follows the birthday
        assertEquals(String.valueOf(java.time.Year.now().getValue() - 1990), Store.text(server.store.first("patient_records", "id", "301"), "age"));
        // Writes the starting birthday and an age back into the stored row, so later reads of
        // record 301 see those values rather than this test's pick.
        server.store.first("patient_records", "id", "301").addProperty("birthday", "1980-03-12");
        server.store.first("patient_records", "id", "301").addProperty("age", 46);
    }
}
