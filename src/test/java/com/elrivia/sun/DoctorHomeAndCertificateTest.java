/*
 * Covers the doctor home page, the certificate upload and the material application screens for the
 * seeded doctor. @Before logs in and drains the activities the login started. The helpers shows
 * and latestDialog are used to look for visible text on a screen or in the newest dialog. Tests
 * tap through each screen and check the server's doctor_home_contents, doctor_certificates and
 * material_applications tables. The last test adds a material application row itself and removes
 * it at the end.
 */
package com.elrivia.sun;

import static com.elrivia.sun.StartTest.idleUntil;
import static com.elrivia.sun.StartTest.login;
import static com.elrivia.sun.StartTest.nextStarted;
import static com.elrivia.sun.StartTest.views;
import static com.elrivia.sun.StartTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.elrivia.sun.server.StubServer;
import com.elrivia.sun.ui.activity.LoginActivity;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.ui.activity.UploadDocumentsActivity;
import com.elrivia.sun.ui.activity.doctor.DoctorPersonHomeActivity;
import com.elrivia.sun.ui.activity.doctor.UpdateCertificateActivity;
import com.elrivia.sun.ui.fragment.MaterialFragment;
import com.elrivia.sun.ui.fragment.MaterialRecordFragment;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** The doctor home page, certificate upload and material jobs, for the seeded doctor. */
@RunWith(RobolectricTestRunner.class)
public class DoctorHomeAndCertificateTest {

    private LoginActivity loggedIn;

    @Before
    public void logIn() throws Exception {
        StubServer.ensureStarted();
        loggedIn = login("13800000001", "123456");
        idleUntil(loggedIn::isFinishing);
        while (nextStarted(loggedIn) != null) {
            // the main screen that the login started
        }
    }

    /**
     * Matches only views that are shown with exactly this text, so a hidden view carrying the same
     * label does not count.
     */
    private static boolean shows(View root, String text) {
        for (TextView view : views(root, TextView.class)) {
            // contentEquals compares with the view's CharSequence, which need not be a String.
            if (view.isShown() && text.contentEquals(view.getText())) {
                return true;
            }
        }
        return false;
    }

    private static View latestDialog() {
        // Read again on every call, so once another dialog opens the next call sees that one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog.getWindow().getDecorView();
    }

    @Test
    public void pinningALiveOfTheDoctorHomePageIsStoredOnTheServer() throws Exception {
        Activity home = Robolectric.buildActivity(DoctorPersonHomeActivity.class).setup().visible().get();
        View root = home.getWindow().getDecorView();
        // The home page's content loads asynchronously; the live's title shows that it has
        // arrived.
        idleUntil(() -> shows(root, "抑郁症快感缺失的识别与治疗方式"));
        assertTrue(shows(root, "直播时间：12-12 19:00-20:00"));
        withText(root, "更多").performClick();
        idleUntil(() -> shows(latestDialog(), "置顶"));
        // The more menu of this live offers pinning but not deletion.
        assertFalse(shows(latestDialog(), "删除"));
        withText(latestDialog(), "置顶").performClick();
        // The row is fetched once; the wait then reads its stick flag until it turns true and the
        // menu dialog has closed.
        JsonObject live = StubServer.ensureStarted().store.first("doctor_home_contents", "id", "7003");
        idleUntil(() -> live.get("stick").getAsBoolean() && !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(live.get("stick").getAsBoolean());
    }

    @Test
    public void anUploadedPractisingCertificateIsStoredAndClosesTheCertificateScreen() throws Exception {
        // The certificate screen gets two entries, and the URL in the second shows up on the
        // upload page opened from the new-style practising certificate row.
        ArrayList<String> given = new ArrayList<>();
        given.add("");
        given.add("https://example.org/cert/1.jpg");
        Activity certificates = Robolectric.buildActivity(UpdateCertificateActivity.class,
                UpdateCertificateActivity.makeIntent(loggedIn, given, null)).setup().visible().get();
        View root = certificates.getWindow().getDecorView();
        assertTrue(shows(root, "已上传"));
        ((View) withText(root, "新版医师执业证书").getParent()).performClick();
        Intent upload = nextStarted(certificates);
        assertEquals(UploadDocumentsActivity.class.getName(), upload.getComponent().getClassName());

        Activity documents = Robolectric.buildActivity(UploadDocumentsActivity.class, upload).setup().visible().get();
        View page = documents.getWindow().getDecorView();
        assertTrue(shows(page, "https://example.org/cert/1.jpg"));
        withText(page, "添加照片").performClick();
        idleUntil(() -> shows(latestDialog(), "从相册选择"));
        View row = StartTest.tappable(withText(latestDialog(), "从相册选择"));
        // The gallery row must span more than half the page width and be at least 40 dp tall; at
        // density 1.5 that is at least 60 px.
        assertTrue(row.getWidth() > page.getWidth() / 2 && row.getHeight() >= 40 * row.getResources().getDisplayMetrics().density);
        row.performClick();
        Intent pick = nextStarted(documents);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(documents).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/2")));
        assertTrue(shows(page, "content://media/2"));
        withText(page, "保存").performClick();
        // Saving finishes the upload page and the certificate screen; the wait is on the outer
        // one, which closes last.
        idleUntil(certificates::isFinishing);
        assertTrue(documents.isFinishing());
        assertTrue(certificates.isFinishing());
        // The stored certificate, keyed by doctor and type, must hold two images: the URL listed
        // before and the one picked.
        JsonObject stored = StubServer.ensureStarted().store.first("doctor_certificates", "key", "1/PRACTITIONER");
        assertEquals(2, stored.getAsJsonArray("images").size());
    }

    @Test
    public void aPhotoTakenWithTheCameraIsListed() throws Exception {
        Activity documents = Robolectric.buildActivity(UploadDocumentsActivity.class,
                UploadDocumentsActivity.NewIntent(loggedIn, "医师执业证书", "PRACTITIONER", new ArrayList<>())).setup().visible().get();
        View page = documents.getWindow().getDecorView();
        withText(page, "添加照片").performClick();
        idleUntil(() -> shows(latestDialog(), "拍照"));
        StartTest.tappable(withText(latestDialog(), "拍照")).performClick();
        Intent capture = nextStarted(documents);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The camera writes to the EXTRA_OUTPUT uri, and since the result below carries no data
        // the page must list that uri itself.
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        shadowOf(documents).receiveResult(capture, Activity.RESULT_OK, null);
        assertTrue(shows(page, output.toString()));
    }

    @Test
    public void choosingTwoOfAMaterialMarksItChosen() throws Exception {
        Activity materials = Robolectric.buildActivity(SingleFragmentActivity.class, SingleFragmentActivity.intentFor(
                loggedIn, "物料申请", MaterialFragment.getArgs())).setup().visible().get();
        View root = materials.getWindow().getDecorView();
        idleUntil(() -> shows(root, "诊室海报"));
        withText(root, "申请领取").performClick();
        idleUntil(() -> shows(latestDialog(), "申请：诊室海报"));
        // One tap on + makes the quantity read 2.
        withText(latestDialog(), "+").performClick();
        assertTrue(shows(latestDialog(), "2"));
        withText(latestDialog(), "确定").performClick();
        // The count shown is the number of materials chosen, 1, not the quantity 2.
        idleUntil(() -> shows(root, "已选择：1"));
        assertTrue(shows(root, "取消领取申请"));
    }

    @Test
    public void theMaterialRecordsListTheDoctorsApplications() throws Exception {
        JsonObject application = new JsonObject();
        // The key joins doctor and material ids, and an APPLYING status is listed as in progress.
        application.addProperty("key", "1/61");
        application.addProperty("doctor_id", "1");
        application.addProperty("material_id", 61);
        application.addProperty("status", "APPLYING");
        // The row is added straight to the table list, so it is in place before the records screen
        // asks for it.
        StubServer.ensureStarted().store.table("material_applications").add(application);
        Activity records = Robolectric.buildActivity(SingleFragmentActivity.class, SingleFragmentActivity.intentFor(
                loggedIn, "物料申请记录", MaterialRecordFragment.getArgs())).setup().visible().get();
        View root = records.getWindow().getDecorView();
        idleUntil(() -> shows(root, "诊室海报"));
        assertTrue(shows(root, "申请中"));
        // an application in progress would take the poster's "申请领取" from the other material tests
        StubServer.ensureStarted().store.table("material_applications").remove(application);
    }
}
