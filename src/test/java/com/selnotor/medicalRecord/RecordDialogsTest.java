/*
 * Exercises the record-related dialogs under Robolectric: a three-button alert, a duplicate-name
 * notice, ID card mismatch and unreadable-photo notices, and the draft import confirmation. Each
 * test builds an activity, shows one dialog, and drains the main looper when the dialog is shown
 * through fragment transactions. It reads texts by view id or through the binding, then clicks
 * buttons to check whether the dialog closes or starts an activity. The import test builds draft
 * questions with item and inspects the map handed to the save callback.
 */
package com.selnotor.medicalRecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.AnswerList;
import com.elrivia.sun.entity.QuestionItemData;
import com.elrivia.sun.entity.QuestionOrderList;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.dialog.RecordDataImportConfirmDialog;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.dialog.ContentAlertThreeBtnDialog;
import com.elrivia.sun.ui.activity.patient.MedicineStoreActivity;
import com.elrivia.sun.ui.widget.PatientIdCardErrorDialog;
import com.elrivia.sun.ui.widget.PatientIdCardPhotoErrorDialog;
import com.elrivia.sun.ui.widget.RecordNameSameDialog;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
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
        // The lambda returns null to satisfy a callback that returns a value; it only counts
        // clicks.
        dialog.setCenterBtnClickListener(v -> {
            centerClicks.incrementAndGet();
            return null;
        });
        // This flag is what makes ivClose visible below; cbNoReminder stays gone because nothing
        // here enables it.
        dialog.setCloseBtn(true);
        dialog.show();

        assertEquals("提示", ((TextView) dialog.findViewById(R.id.tvDialogTitle)).getText().toString());
        assertEquals("患者病历信息不完整", ((TextView) dialog.findViewById(R.id.tvAlertDialogContent)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ivClose).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.cbNoReminder).getVisibility());

        // The center button has a listener, so clicking it runs the listener and the dialog stays
        // open.
        dialog.findViewById(R.id.tvCenterBtn).performClick();
        assertEquals(1, centerClicks.get());
        assertTrue(dialog.isShowing());

        // The top button has text but no listener, and clicking it dismisses the dialog.
        dialog.findViewById(R.id.tvTopBtn).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void sameRecordNameNoticeClosesOnItsButton() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecordNameSameDialog notice = new RecordNameSameDialog();
        notice.show(activity);
        // The notice is shown through a fragment transaction, so the looper is drained before
        // getDialog is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(notice.getDialog().isShowing());
        assertEquals("已有同名的就诊人病历，请修改病历名称后再保存。", notice.getBinding().tvContent.getText().toString());
        ((android.view.ViewGroup) notice.getBinding().getRoot()).getChildAt(2).performClick();
        // The click above goes to the root's third child, index 2, so the test depends on that
        // child position being the close button.
        assertFalse(notice.getDialog().isShowing());
    }

    @Test
    public void idCardMismatchNamesCardAndPatientAndOffersManualHelp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The setters return the notice itself, so they chain before show.
        PatientIdCardErrorDialog notice = new PatientIdCardErrorDialog()
                .setIdCardNumber("110101199001011234").setIdName("李患者");
        notice.show(activity);
        shadowOf(Looper.getMainLooper()).idle();

        // The card number and the name each sit on their own line inside brackets.
        assertEquals("检测到身份证\n【110101199001011234】\n与患者【李患者】信息不符",
                notice.getBinding().icCardText.getText().toString());
        // The manual-help row starts MedicineStoreActivity, read back from the next started
        // intent.
        notice.getBinding().artificialLayout.performClick();
        assertEquals(MedicineStoreActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Cancel dismisses the notice.
        notice.getBinding().cancel.performClick();
        assertFalse(notice.getDialog().isShowing());
    }

    @Test
    public void unreadableIdCardPhotoNoticeClosesOnReloadForAnotherTry() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PatientIdCardPhotoErrorDialog notice = new PatientIdCardPhotoErrorDialog().setCameraDialog(false);
        notice.show(activity);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(notice.getDialog().isShowing());
        View shown = notice.getBinding().getRoot();
        // Width is fixed at 900 and height is unspecified, so the view takes its natural height
        // and reload can be checked as visible with a positive height.
        shown.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        shown.layout(0, 0, 900, shown.getMeasuredHeight());
        assertEquals("身份证照片识别失败", notice.getBinding().icCardText.getText().toString());
        assertEquals("联系人工客服", notice.getBinding().artificialText.getText().toString());
        assertEquals("取消", notice.getBinding().cancel.getText().toString());
        assertEquals("重新上传", notice.getBinding().reload.getText().toString());
        assertTrue(notice.getBinding().reload.isShown() && notice.getBinding().reload.getHeight() > 0);
        // Reload only dismisses the dialog; unlike the manual-help row above, no activity is
        // started.
        notice.getBinding().reload.performClick();
        assertFalse(notice.getDialog().isShowing());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void draftImportHandsOnTheCheckedDrugsAsCoverAndTheOtherItemsAsAdd() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        RecordDataImportConfirmDialog dialog = new RecordDataImportConfirmDialog();
        // Drug question 11 gets two answers. The second has id 0, and the test expects its row to
        // carry the custom tag.
        dialog.setDrugData(item(11, "{\"id\": 7, \"drug_name\": \"阿司匹林\", \"scientific_name\": \"乙酰水杨酸\", \"take_medicine_days\": \"7\"}",
                "{\"id\": 0, \"drug_name\": \"自拟方\"}"));
        // Questions 12, then 13 and 14, then 15 become the four ADD entries below, in this order.
        dialog.setDiagnosisData(item(12));
        dialog.setIllnessDataList(Arrays.asList(item(13), item(14)));
        dialog.setOtherFillDataList(Collections.singletonList(item(15)));
        dialog.setDrugEmpty(false);
        dialog.setDiagnosisEmpty(false);
        dialog.setIllnessEmpty(false);
        List<Object> chosen = new ArrayList<>();
        // The callback just stores whatever the dialog hands over when next is pressed.
        dialog.setSaveUnit(result -> {
            chosen.add(result);
            return null;
        });
        dialog.showDialog(host.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();

        // Views are looked up from the window's decor view because the dialog fragment's content
        // lives in its own window.
        View content = dialog.getDialog().getWindow().getDecorView();
        ViewGroup drugs = content.findViewById(R.id.drug_list_ly);
        ViewGroup others = content.findViewById(R.id.other_list_ly);
        // One row per drug answer.
        assertEquals(2, drugs.getChildCount());
        // The name is drug_name followed by scientific_name in parentheses; days are "x", the
        // value and the unit.
        assertEquals("阿司匹林(乙酰水杨酸)", ((TextView) drugs.getChildAt(0).findViewById(R.id.name_tv)).getText().toString());
        assertEquals("x7 天", ((TextView) drugs.getChildAt(0).findViewById(R.id.useDay_tv)).getText().toString());
        assertEquals(View.VISIBLE, drugs.getChildAt(1).findViewById(R.id.customTag).getVisibility());
        assertEquals("病情记录", ((TextView) others.getChildAt(1).findViewById(R.id.name_tv)).getText().toString());

        // Only index 0 ends up in import_drug_index below, so the test expects drugs to start
        // checked and this click to uncheck the second one.
        drugs.getChildAt(1).findViewById(R.id.box_ly).performClick();
        // The cover switch makes the drug entry's import_type COVER instead of ADD.
        content.findViewById(R.id.drug_cover_sw_tv).performClick();
        content.findViewById(R.id.tv_next_step).performClick();

        List<?> imports = (List<?>) ((Map<?, ?>) chosen.get(0)).get("import_question");
        // Five entries: the drug question first, then 12 to 15.
        assertEquals(5, imports.size());
        Map<?, ?> drugImport = (Map<?, ?>) imports.get(0);
        assertEquals("COVER", drugImport.get("import_type"));
        assertEquals(11, drugImport.get("questionnaire_item_id"));
        assertEquals(Collections.singletonList(0), drugImport.get("import_drug_index"));
        for (int i = 1; i < 5; i++) {
            assertEquals("ADD", ((Map<?, ?>) imports.get(i)).get("import_type"));
            // For i from 1 to 4, 11 + i gives 12, 13, 14 and 15, matching the order the data was
            // set above.
            assertEquals(11 + i, ((Map<?, ?>) imports.get(i)).get("questionnaire_item_id"));
        }
    }

    /** A draft question of the record (questionnaire item id) with these answers. */
    private static QuestionItemData item(long questionnaireItemId, String... answers) {
        // Each answer string becomes one AnswerList, in order; with no strings the answer list is
        // empty, not null.
        QuestionOrderList question = new QuestionOrderList();
        question.questionnaire_item_id = questionnaireItemId;
        question.answer_list = new ArrayList<>();
        for (String content : answers) {
            AnswerList answer = new AnswerList();
            answer.answer_content = content;
            question.answer_list.add(answer);
        }
        QuestionItemData data = new QuestionItemData();
        data.questionOrderList = question;
        return data;
    }
}
