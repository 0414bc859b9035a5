/*
 * Shows the upload dialog over a Robolectric activity for order 5001, has it start a content
 * picker, and hands it a generated PNG as the picked file. It then waits for the dialog's pass
 * flag and checks the name it read before pressing its single button. The test ends by checking
 * that the affirm callback ran and that the server's appointment 5001 holds a chronic_id_card with
 * that name and a non-empty image URL.
 */
package com.selnotor.widget.dialog;

import static com.elrivia.sun.StartTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.server.Store;
import com.elrivia.sun.server.StubServer;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The ID card of a chronic-disease order is picked, uploaded, read and then confirmed. */
@RunWith(RobolectricTestRunner.class)
public class InsuranceUserIDCartUploadDialogTest {

    @Test
    public void aPickedCardIsUploadedReadAndConfirmedForTheOrder() throws Exception {
        StubServer server = StubServer.ensureStarted();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // A one-element array, because the lambda below may only capture effectively final locals.
        boolean[] affirmed = {false};
        InsuranceUserIDCartUploadDialog dialog = new InsuranceUserIDCartUploadDialog();
        dialog.setOrderId(5001);
        dialog.setAffirm(() -> {
            affirmed[0] = true;
            // setAffirm takes a Kotlin function returning Unit, so the Java lambda must return
            // Unit.INSTANCE.
            return kotlin.Unit.INSTANCE;
        });
        dialog.showDialog(host.getSupportFragmentManager());
        // Runs the queued main-looper work so the dialog is shown and getDialog is not null.
        shadowOf(Looper.getMainLooper()).idle();
        View root = dialog.getDialog().getWindow().getDecorView();

        root.findViewById(R.id.identity_icon).performClick();
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(host).getNextStartedActivityForResult().intent.getAction());
        File card = new File(host.getCacheDir(), "card.png");
        try (FileOutputStream out = new FileOutputStream(card)) {
            Bitmap.createBitmap(40, 25, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        dialog.onActivityResult(188, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(card)));
        // Waits until getPass answers true before the name is checked.
        idleUntil(() -> dialog.getPass());
        assertEquals("李患者", dialog.getMPatientInsturanceIdCartUpload().getName());

        root.findViewById(R.id.tvDialogSingleBtn).performClick();
        idleUntil(() -> affirmed[0]);
        assertTrue(affirmed[0]);
        JsonObject stored = server.store.first("appointments", "id", "5001").getAsJsonObject("chronic_id_card");
        assertEquals("李患者", Store.text(stored, "name"));
        assertTrue(Store.text(stored, "id_card_url").length() > 0);
    }
}
