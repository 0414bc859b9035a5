/*
 * Robolectric tests for a doctor's pre-consult questionnaire templates: listing them from the Mine
 * tab, creating one, renaming it, removing and adding questions, making it the default, deleting
 * templates and turning the pre-consult switch on. Every test logs in first, then drives
 * QuestionnaireListActivity and the SingleFragmentActivity editor against StubServer and checks
 * both the screens and the rows in its store. rows is the shared reader: it finds the first
 * visible RecyclerView, waits for items, lays it out tall and returns its visible texts. tapRow,
 * confirm and withTextOrNull act on those laid-out rows and on the latest dialog. The tests share
 * one store, so the default-flag test restores the field it changes, and the delete test removes a
 * template that later runs will not find.
 */
package com.elrivia.sun;

import static com.elrivia.sun.StartTest.idleUntil;
import static com.elrivia.sun.StartTest.login;
import static com.elrivia.sun.StartTest.views;
import static com.elrivia.sun.StartTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.elrivia.sun.databinding.FragmentMineBinding;
import com.elrivia.sun.ui.activity.doctor.InquiryTemplateActivity;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.server.StubServer;
import com.elrivia.sun.ui.activity.LoginActivity;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.selnotor.main.MainActivity;
import com.selnotor.questionnaire.QuestionnaireListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The Mine menu's pre-consult questionnaires: the doctor's templates listed, added, renamed, filled with questions, deleted. */
@RunWith(RobolectricTestRunner.class)
public class QuestionnaireTemplatesTest {

    /**
     * Set by logIn before each test. Its next started intent is the main screen, which the first
     * test opens.
     */
    private LoginActivity loggedIn;

    @Before
    public void logIn() throws Exception {
        StubServer.ensureStarted();
        loggedIn = login("13800000001", "123456");
        // Once login finishes, the intent for the main screen has been recorded on it.
        idleUntil(loggedIn::isFinishing);
    }

    /** The shown texts of the first list shown on screen, after laying it out. */
    static List<String> rows(Activity activity) throws Exception {
        // Keeps the first RecyclerView that is shown, in view-tree order. If none is shown it
        // stays null, and the wait below throws; rowsOrEmpty turns that into an empty result.
        RecyclerView list = null;
        for (RecyclerView shown : views(activity.getWindow().getDecorView(), RecyclerView.class)) {
            if (list == null && shown.isShown()) {
                list = shown;
            }
        }
        // A final copy, so the lambda can use the list.
        RecyclerView first = list;
        idleUntil(() -> first.getAdapter().getItemCount() > 0);
        // The height is exact and tall (4000) so that many rows are laid out and bound at once.
        // Texts come back in view-tree order, which for a list is row order.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<String> texts = new ArrayList<>();
        for (TextView text : views(list, TextView.class)) {
            if (text.isShown() && text.getText().length() > 0) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }

    static JsonObject template(String name) {
        // Returns the first stored template with that name, or null when there is none, which the
        // delete test waits for.
        return StubServer.ensureStarted().store.first("questionnaire_templates", "name", name);
    }

    @Test
    public void theMineMenuOpensTheTemplatesAndANewTemplateIsStoredAndOpensInTheEditor() throws Exception {
        // The main screen is built from the intent that logging in started.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(loggedIn).getNextStartedActivity()).setup().visible().get();
        withText(main.getWindow().getDecorView(), "我的").performClick();
        // The Mine tab's fragment is added under tag f3. Its view exists only after the tab switch
        // has run, so both must be non-null before binding.
        idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("f3") != null
                && main.getSupportFragmentManager().findFragmentByTag("f3").getView() != null);
        Fragment mine = main.getSupportFragmentManager().findFragmentByTag("f3");
        // The Mine row is found and tapped through helpers shared with MineAndAccountTest.
        MineAndAccountTest.tap(MineAndAccountTest.mineRow(DataBindingUtil.bind(mine.getView()), "问诊模板"));
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(QuestionnaireListActivity.class.getName(), open.getComponent().getClassName());

        QuestionnaireListActivity list = Robolectric.buildActivity(QuestionnaireListActivity.class, open).setup().visible().get();
        List<String> shown = rows(list);
        // Every stored template for doctor 1, the logged-in doctor, must appear among the list's
        // texts.
        List<JsonObject> stored = StubServer.ensureStarted().store.where("questionnaire_templates", t -> t.get("doctor_id").getAsLong() == 1);
        assertTrue(stored.size() >= 1);
        for (JsonObject template : stored) {
            assertTrue(shown.toString(), shown.contains(template.get("name").getAsString()));
        }

        withText(list.getWindow().getDecorView(), "新建问卷").performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Creating with an empty name only shows a toast and starts nothing.
        withText(dialog.getWindow().getDecorView(), "创建").performClick();
        assertEquals("请输入问卷名！", ShadowToast.getTextOfLatestToast());
        views(dialog.getWindow().getDecorView(), EditText.class).get(0).setText("术后随访问卷");
        withText(dialog.getWindow().getDecorView(), "创建").performClick();
        // The editor starts only after the server has answered the create request, so the test
        // waits for its intent.
        idleUntil(() -> shadowOf(list).peekNextStartedActivity() != null);

        assertEquals(1, template("术后随访问卷").get("doctor_id").getAsLong());
        Intent editor = shadowOf(list).getNextStartedActivity();
        assertEquals(SingleFragmentActivity.class.getName(), editor.getComponent().getClassName());
        SingleFragmentActivity edit = Robolectric.buildActivity(SingleFragmentActivity.class, editor).setup().visible().get();
        // A new template has no questions, so the editor shows its blank page.
        idleUntil(() -> edit.findViewById(R.id.llBlankpage).isShown());
        assertEquals("术后随访问卷", views(edit.getWindow().getDecorView(), EditText.class).get(0).getText().toString());
    }

    /** Taps the row (the parent of the text view) that shows text. */
    private static void tapRow(Activity activity, String text) throws Exception {
        // rows waits for the list to fill and lays it out. Without that, the row holding the text
        // might not exist yet.
        rows(activity);
        ((View) withText(activity.getWindow().getDecorView(), text).getParent()).performClick();
    }

    private static void confirm() {
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
    }

    private static JsonArray questionIds(long templateId) {
        // The id is passed as text, the same way as in the other store lookups. The result is that
        // template's ordered question id array.
        return StubServer.ensureStarted().store.first("questionnaire_templates", "id", String.valueOf(templateId)).getAsJsonArray("question_ids");
    }

    @Test
    public void aTemplateOpensWithItsQuestionsIsRenamedLosesAQuestionAndGainsOneFromTheBank() throws Exception {
        // intentFor opens the template list directly, without going through the main screen.
        QuestionnaireListActivity list = Robolectric.buildActivity(QuestionnaireListActivity.class, InquiryTemplateActivity.intentFor(loggedIn)).setup().visible().get();
        tapRow(list, "高血压初诊问卷");
        SingleFragmentActivity edit = Robolectric.buildActivity(SingleFragmentActivity.class, shadowOf(list).getNextStartedActivity()).setup().visible().get();
        List<String> questions = rows(edit);
        // Each question row shows its position and its text, so the template's two questions read
        // 1. and 2.
        assertTrue(questions.toString(), questions.contains("1. 您是否有过敏史？") && questions.contains("2. 最近一次血压是多少？"));

        // Renames the template in the editor's name field, found by its current value among all
        // EditTexts.
        views(edit.getWindow().getDecorView(), EditText.class).stream().filter(e -> "高血压初诊问卷".contentEquals(e.getText())).findFirst().get().setText("高血压首诊问卷");
        withText(edit.getWindow().getDecorView(), "保存").performClick();
        idleUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // 9401 is the stored id of the template opened above. The new name is saved under it.
        assertEquals("高血压首诊问卷", StubServer.ensureStarted().store.first("questionnaire_templates", "id", "9401").get("name").getAsString());

        withText(edit.getWindow().getDecorView(), "删除题目").performClick();
        withText(edit.getWindow().getDecorView(), "确认删除").performClick();
        // Confirming a delete with nothing selected only shows a toast.
        assertEquals("请选择需要删除的题目!", ShadowToast.getTextOfLatestToast());
        tapRow(edit, "2. 最近一次血压是多少？");
        withText(edit.getWindow().getDecorView(), "确认删除").performClick();
        confirm();
        idleUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast())); // the reply comes after the server has stored it
        assertEquals(1, questionIds(9401).size());
        // After removing question 2, only question 9301 is left in the template's array.
        assertEquals(9301, questionIds(9401).get(0).getAsLong());

        withText(edit.getWindow().getDecorView(), "添加题目").performClick();
        SingleFragmentActivity pick = Robolectric.buildActivity(SingleFragmentActivity.class, shadowOf(edit).getNextStartedActivity()).setup().visible().get();
        // rowsOrEmpty swallows the failures rows throws while the bank screen has not filled yet,
        // so it can be polled.
        idleUntil(() -> rowsOrEmpty(pick).contains("2. 近期有哪些症状？"));
        List<String> bank = rows(pick);
        // The bank's first row is a different question from the one the template still holds.
        assertTrue(bank.toString(), bank.contains("1. 本次不适持续了多久？") && !bank.contains("1. 您是否有过敏史？"));
        tapRow(pick, "2. 近期有哪些症状？");
        withText(pick.getWindow().getDecorView(), "添加所选题目").performClick();
        idleUntil(pick::isFinishing);
        assertEquals(2, questionIds(9401).size());
        // The added question 9303 is appended after the remaining one, at index 1.
        assertEquals(9303, questionIds(9401).get(1).getAsLong());
        // The editor's own list must refresh to show the new question as number 2.
        idleUntil(() -> rowsOrEmpty(edit).contains("2. 近期有哪些症状？"));
    }

    @Test
    public void theEditorsSetAsDefaultMakesTheTemplateTheDoctorsDefault() throws Exception {
        // The test changes the stored row itself, so the server's later update can be read from
        // the same object.
        JsonObject chosen = StubServer.ensureStarted().store.first("questionnaire_templates", "id", "9401");
        // Clearing the flag makes the editor offer its set-as-default button.
        chosen.addProperty("default_template", false);
        try {
            QuestionnaireListActivity list = Robolectric.buildActivity(QuestionnaireListActivity.class, InquiryTemplateActivity.intentFor(loggedIn)).setup().visible().get();
            tapRow(list, chosen.get("name").getAsString());
            SingleFragmentActivity edit = Robolectric.buildActivity(SingleFragmentActivity.class, shadowOf(list).getNextStartedActivity()).setup().visible().get();
            rows(edit);
            View screen = edit.getWindow().getDecorView();
            // The whole screen is laid out so the button's height can show that it is really
            // visible.
            screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            screen.layout(0, 0, 1080, 1920);
            TextView setDefault = withText(screen, "设为默认");
            assertTrue(setDefault.getHeight() > 0);
            setDefault.performClick();
            // The default label appears once the server has stored the change.
            idleUntil(() -> withTextOrNull(edit, "默认") != null);
            assertTrue(chosen.get("default_template").getAsBoolean());
            assertFalse(setDefault.isShown());
        } finally {
            // Restores the flag even if an assertion failed, so other tests find template 9401 as
            // the default.
            chosen.addProperty("default_template", true);
        }
    }

    /**
     * Returns an empty list instead of failing while the list is missing or empty, so it can be
     * used inside a wait.
     */
    private static List<String> rowsOrEmpty(Activity activity) {
        try {
            return rows(activity);
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    @Test
    public void chosenTemplatesAreDeletedAndThePreConsultSwitchIsTurnedOn() throws Exception {
        QuestionnaireListActivity list = Robolectric.buildActivity(QuestionnaireListActivity.class, InquiryTemplateActivity.intentFor(loggedIn)).setup().visible().get();
        rows(list);
        // Enters delete mode, in which tapping a row selects it.
        withText(list.getWindow().getDecorView(), "删除问卷").performClick();
        tapRow(list, "复诊随访问卷");
        withText(list.getWindow().getDecorView(), "确认删除").performClick();
        confirm();
        // The test waits first for the store to drop the template, then for the list to stop
        // showing it.
        idleUntil(() -> template("复诊随访问卷") == null);
        idleUntil(() -> !rowsOrEmpty(list).contains("复诊随访问卷"));
        // After deleting, the list is back in its normal mode with the create button shown.
        assertTrue(withText(list.getWindow().getDecorView(), "新建问卷").isShown());

        assertTrue(withText(list.getWindow().getDecorView(), "已关闭").isShown());
        // Tapping the switch turns pre-consult on for doctor 1, in both the label and the stored
        // row.
        list.findViewById(R.id.tv_checkbox).performClick();
        idleUntil(() -> withTextOrNull(list, "已开启") != null);
        assertTrue(StubServer.ensureStarted().store.first("questionnaire_switch", "doctor_id", "1").get("open").getAsBoolean());
    }

    /**
     * Returns the first shown TextView whose text equals text exactly, or null. It does not lay
     * anything out, so it relies on an earlier layout.
     */
    private static TextView withTextOrNull(Activity activity, String text) {
        for (TextView view : views(activity.getWindow().getDecorView(), TextView.class)) {
            if (view.isShown() && text.contentEquals(view.getText())) {
                return view;
            }
        }
        return null;
    }
}
