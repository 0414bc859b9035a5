/*
 * Shows GeneRecommendQRcodeDialog for a GeneRecommendQrcode with a name, an empty url and an
 * expiry text, then taps save. The dialog is expected to show the name and put its label in front
 * of the expiry. It should then write the laid-out card as a PNG into the app's external Pictures
 * directory, show a success toast and dismiss itself.
 */
package com.elrivia.sun.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.GeneRecommendQrcode;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The gene-test QR dialog: the code's name and expiry shown, the card saved and the dialog closed. */
@RunWith(RobolectricTestRunner.class)
public class GeneRecommendQRcodeDialogTest {

    @Test
    public void theQrCardShowsItsNameAndExpiryAndIsSaved() {
        // Write permission is granted first, so the save path does not stop at a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The host gets an AppCompat theme before the dialog inflates its views.
        host.setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        GeneRecommendQrcode code = new GeneRecommendQrcode();
        code.name = "肿瘤基因检测";
        code.url = "";
        code.expire_time = "2026-12-31";
        GeneRecommendQRcodeDialog dialog = new GeneRecommendQRcodeDialog();
        dialog.setGeneRecommendModel(code);
        dialog.showDialog(host.getSupportFragmentManager());
        // executePendingTransactions commits the show at once, so getDialog returns the dialog
        // afterwards.
        host.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();

        View card = dialog.getDialog().findViewById(R.id.cl_qr_code_info_root);
        assertEquals("肿瘤基因检测", ((TextView) card.findViewById(R.id.tv_qr_code_title)).getText().toString());
        assertEquals("有效期至 2026-12-31", ((TextView) card.findViewById(R.id.tv_expire_time)).getText().toString());
        // The card is given a fixed 1080 by 800 size because saving draws it into an image, and a
        // view that was never measured has zero width and height.
        card.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        card.layout(0, 0, 1080, 800);

        dialog.getDialog().findViewById(R.id.btn_save_qr_code).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        assertTrue(new File(dir, "基因检测分享二维码.png").length() > 0);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // Either state counts as dismissed, since the removal may still be under way when this
        // runs.
        assertTrue(dialog.isRemoving() || !dialog.isAdded());
    }
}
