/*
 * Drives the doctor's phone-consult screen and the service settings screen under Robolectric
 * against the in-process stub server. It checks both what the screens show and what the server's
 * store gains. The @Before step logs in through the shared StartTest helper, and each test then
 * builds a screen from a seeded appointment row or from TimeActivity's intent. Each test taps
 * views and waits with idleUntil for a toast, a store row or a finishing screen. The store is read
 * and written directly through the object that StubServer.ensureStarted() returns.
 */
package com.elrivia.sun;

import static com.elrivia.sun.StartTest.idleUntil;
import static com.elrivia.sun.StartTest.login;
import static com.elrivia.sun.StartTest.nextStarted;
import static com.elrivia.sun.StartTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.server.Store;
import com.elrivia.sun.server.StubServer;
import com.elrivia.sun.ui.activity.LoginActivity;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.ui.activity.doctor.TimeActivity;
import com.elrivia.sun.ui.activity.doctor.VisitFeeImageTextActivity;
import com.elrivia.sun.ui.fragment.OfflineTelephoneFragment;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The doctor's masked phone call of a consult and the service settings, logged in as the seeded doctor. */
@RunWith(RobolectricTestRunner.class)
public class ConsultCallAndServiceSettingsTest {

    /**
     * The login activity, kept only as the Context for building the intents of the screens under
     * test.
     */
    private LoginActivity loggedIn;

    @Before
    public void logIn() throws Exception {
        // The server has to be up before the login sends its request.
        StubServer.ensureStarted();
        loggedIn = login(StartTest.DOCTOR_PHONE, StartTest.DOCTOR_PASSWORD);
        // idleUntil keeps the main looper running until the login screen finishes, which the tests
        // take as the sign that the doctor's session is in place.
        idleUntil(loggedIn::isFinishing);
    }

    @Test
    public void aMaskedCallOfAPhoneConsultIsAskedForOnTheDoctorsNumber() throws Exception {
        Store store = StubServer.ensureStarted().store;
        // The fragment's arguments need an AppointmentOrderDetail, so the seeded row 5006 is
        // parsed into one with the server's own Gson.
        AppointmentOrderDetail order = StubServer.GSON.fromJson(store.first("appointments", "id", "5006"), AppointmentOrderDetail.class);
        Intent intent = SingleFragmentActivity.intentFor(loggedIn, "线下保密电话", OfflineTelephoneFragment.getArgs(order, "team_5006", false));
        Activity screen = Robolectric.buildActivity(SingleFragmentActivity.class, intent).setup().get();
        // The doctor's number is shown masked: 13800000001 keeps its first three and last four
        // digits, giving 138****0001, while the stored call checked below holds the full number.
        assertEquals("138****0001", ((TextView) screen.findViewById(R.id.tv_phone_doctor)).getText().toString());
        assertEquals("李患者", ((TextView) screen.findViewById(R.id.tv_title_patient)).getText().toString());
        assertTrue(screen.findViewById(R.id.btn_call).isEnabled());

        screen.findViewById(R.id.btn_call).performClick();
        // The call request is answered asynchronously, so the wait needs both the success toast
        // and the new phone_calls row before going on.
        idleUntil(() -> "呼叫请求成功,请耐心等待回拨。".equals(ShadowToast.getTextOfLatestToast())
                && store.first("phone_calls", "appointment_id", "5006") != null);
        JsonObject call = store.first("phone_calls", "appointment_id", "5006");
        assertEquals("13800000001", Store.text(call, "phone"));
        // The screen closes 1.5 s after the reply: the clock moves on until it has.
        for (int i = 0; i < 50 && !screen.isFinishing(); i++) {
            // Each pass moves the paused main looper's clock by 100 ms, so 50 passes allow 5 s,
            // well past the 1.5 s close delay.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // idleFor only moves the main looper, so a short real sleep gives work on other
            // threads time to deliver the reply.
            Thread.sleep(10);
        }
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aNewNumberOutsideTheMainlandIsRefusedAndAMainlandOneIsCalledOn() throws Exception {
        Store store = StubServer.ensureStarted().store;
        AppointmentOrderDetail order = StubServer.GSON.fromJson(store.first("appointments", "id", "5002"), AppointmentOrderDetail.class);
        Activity screen = Robolectric.buildActivity(SingleFragmentActivity.class, SingleFragmentActivity.intentFor(loggedIn,
                "线下保密电话", OfflineTelephoneFragment.getArgs(order, "team_5002", false))).setup().get();
        screen.findViewById(R.id.btn_change_phone_doctor).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText phone = dialog.findViewById(R.id.et_phone);
        // 85291234567 is refused with the not-mainland toast, and the dialog must stay open so the
        // doctor can type again.
        phone.setText("85291234567");
        dialog.findViewById(R.id.tv_confirm).performClick();
        idleUntil(() -> "该号码不属于中国内陆号，请重新输入".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("该号码不属于中国内陆号，请重新输入", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        // The same field is reused after the refusal, which shows the dialog is still usable.
        phone.setText("13900000009");
        dialog.findViewById(R.id.tv_confirm).performClick();
        // The call row is looked up by the new phone rather than by appointment, so the earlier
        // call of another test can't satisfy the wait.
        idleUntil(() -> !store.where("phone_calls", c -> Store.text(c, "phone").equals("13900000009")).isEmpty()
                && "呼叫请求成功,请耐心等待回拨。".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("5002", Store.text(store.where("phone_calls", c -> Store.text(c, "phone").equals("13900000009")).get(0), "appointment_id"));
        // An accepted number also replaces the phone in the locally held doctor profile, not only
        // the one sent with the call.
        assertEquals("13900000009", RoleHelper.getDoctorProfile().getPhone());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void serviceSettingsListTheVisitTypesAndTheShowcaseOpensTheImageTextFee() throws Exception {
        // With IS_SHOWCASE set the screen starts the image-text fee screen by itself: no row is
        // tapped before nextStarted reads that intent.
        TimeActivity activity = Robolectric.buildActivity(TimeActivity.class,
                TimeActivity.makeIntent(loggedIn).putExtra("IS_SHOWCASE", true)).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_time);
        // The visit types arrive from the server asynchronously; the list is only checked once all
        // four rows are in.
        idleUntil(() -> list.getAdapter().getItemCount() == 4);
        withText(list, "电话问诊");
        Intent fee = nextStarted(activity);
        assertEquals(VisitFeeImageTextActivity.class.getName(), fee.getComponent().getClassName());
    }

    /** The service settings page and a service row's page show their titles in their bars, whose back arrows go back. */
    @Test
    public void serviceSettingsAndAServiceShowTheirTitleAndTheBackArrowGoesBack() throws Exception {
        // visible() attaches the window, without which isShown would be false for every view.
        TimeActivity activity = Robolectric.buildActivity(TimeActivity.class, TimeActivity.makeIntent(loggedIn)).setup().visible().get();
        assertTrue(withText(activity.getWindow().getDecorView(), "服务设置").isShown());
        RecyclerView list = activity.findViewById(R.id.rv_time);
        idleUntil(() -> list.getAdapter().getItemCount() == 4);
        // The label itself is not the click target; the tap goes to the row that holds it.
        StartTest.tappable((android.view.View) withText(list, "电话问诊").getParent()).performClick();
        Activity service = Robolectric.buildActivity(VisitFeeImageTextActivity.class, nextStarted(activity)).setup().visible().get();
        assertTrue(withText(service.getWindow().getDecorView(), "电话问诊").isShown());
        // The first ImageButton in the toolbar is its navigation arrow, and tapping it finishes
        // the service page.
        StartTest.tappable(StartTest.views(service.findViewById(R.id.toolBar), android.widget.ImageButton.class).get(0)).performClick();
        assertTrue(service.isFinishing());
        android.view.View bar = activity.findViewById(R.id.toolBar);
        // The settings screen's own toolbar arrow is tapped the same way and must finish that
        // screen too.
        StartTest.tappable(StartTest.views(bar, android.widget.ImageButton.class).get(0)).performClick();
        assertTrue(activity.isFinishing());
    }
}
