package com.selnotor.medicalRecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.dialog.ContentAlertThreeBtnDialog;
import com.elrivia.sun.ui.activity.patient.MedicineStoreActivity;
import com.elrivia.sun.ui.widget.PatientIdCardErrorDialog;
import com.elrivia.sun.ui.widget.RecordNameSameDialog;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecordDialogsTest {

    @Test
    public void threeButtonDialogShowsItsTextsAndOnlyAButtonWithoutListenerCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        AtomicInteger centerClicks = new AtomicInteger();
        ContentAlertThreeBtnDialog dialog = new ContentAlertThreeBtnDialog(activity, null);
        dialog.setMTitle("提示");
        dialog.setContent("患者病历信息不完整");
        dialog.setTopBtnText("稍后");
        dialog.setCenterBtnText("提醒患者补充");
        dialog.setCenterBtnClickListener(v -> {
            centerClicks.incrementAndGet();
            return null;
        });
        dialog.setCloseBtn(true);
        dialog.show();

        assertEquals("提示", ((TextView) dialog.findViewById(R.id.tvDialogTitle)).getText().toString());
        assertEquals("患者病历信息不完整", ((TextView) dialog.findViewById(R.id.tvAlertDialogContent)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ivClose).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.cbNoReminder).getVisibility());

        dialog.findViewById(R.id.tvCenterBtn).performClick();
        assertEquals(1, centerClicks.get());
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.tvTopBtn).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void sameRecordNameNoticeClosesOnItsButton() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecordNameSameDialog notice = new RecordNameSameDialog();
        notice.show(activity);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(notice.getDialog().isShowing());
        assertEquals("已有同名的就诊人病历，请修改病历名称后再保存。", notice.getBinding().tvContent.getText().toString());
        ((android.view.ViewGroup) notice.getBinding().getRoot()).getChildAt(2).performClick();
        assertFalse(notice.getDialog().isShowing());
    }

    @Test
    public void idCardMismatchNamesCardAndPatientAndOffersManualHelp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PatientIdCardErrorDialog notice = new PatientIdCardErrorDialog()
                .setIdCardNumber("110101199001011234").setIdName("李患者");
        notice.show(activity);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("检测到身份证\n【110101199001011234】\n与患者【李患者】信息不符",
                notice.getBinding().icCardText.getText().toString());
        notice.getBinding().artificialLayout.performClick();
        assertEquals(MedicineStoreActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        notice.getBinding().cancel.performClick();
        assertFalse(notice.getDialog().isShowing());
    }
}
