package com.elrivia.sun;

import static com.elrivia.sun.StartTest.idleUntil;
import static com.elrivia.sun.StartTest.login;
import static com.elrivia.sun.StartTest.views;
import static com.elrivia.sun.StartTest.withText;
import static org.junit.Assert.assertEquals;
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

import com.elrivia.sun.databinding.FragmentMineBinding;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.server.StubServer;
import com.elrivia.sun.ui.activity.LoginActivity;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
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

    private LoginActivity loggedIn;

    @Before
    public void logIn() throws Exception {
        StubServer.ensureStarted();
        loggedIn = login("13800000001", "123456");
        idleUntil(loggedIn::isFinishing);
    }

    /** The shown texts of the first list on screen, after laying it out. */
    static List<String> rows(Activity activity) throws Exception {
        RecyclerView list = views(activity.getWindow().getDecorView(), RecyclerView.class).get(0);
        idleUntil(() -> list.getAdapter().getItemCount() > 0);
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
        return StubServer.ensureStarted().store.first("questionnaire_templates", "name", name);
    }

    @Test
    public void theMineMenuOpensTheTemplatesAndANewTemplateIsStoredAndOpensInTheEditor() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(loggedIn).getNextStartedActivity()).setup().visible().get();
        withText(main.getWindow().getDecorView(), "我的").performClick();
        idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("f3") != null
                && main.getSupportFragmentManager().findFragmentByTag("f3").getView() != null);
        Fragment mine = main.getSupportFragmentManager().findFragmentByTag("f3");
        ((FragmentMineBinding) DataBindingUtil.bind(mine.getView())).mineQuestionnaireLayout.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(QuestionnaireListActivity.class.getName(), open.getComponent().getClassName());

        QuestionnaireListActivity list = Robolectric.buildActivity(QuestionnaireListActivity.class, open).setup().visible().get();
        List<String> shown = rows(list);
        assertTrue(shown.toString(), shown.contains("高血压初诊问卷") && shown.contains("复诊随访问卷"));
        assertTrue(withText(list.getWindow().getDecorView(), "已关闭").isShown());

        withText(list.getWindow().getDecorView(), "新建问卷").performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        withText(dialog.getWindow().getDecorView(), "创建").performClick();
        assertEquals("请输入问卷名！", ShadowToast.getTextOfLatestToast());
        views(dialog.getWindow().getDecorView(), EditText.class).get(0).setText("术后随访问卷");
        withText(dialog.getWindow().getDecorView(), "创建").performClick();
        idleUntil(() -> shadowOf(list).peekNextStartedActivity() != null);

        assertEquals(1, template("术后随访问卷").get("doctor_id").getAsLong());
        Intent editor = shadowOf(list).getNextStartedActivity();
        assertEquals(SingleFragmentActivity.class.getName(), editor.getComponent().getClassName());
        SingleFragmentActivity edit = Robolectric.buildActivity(SingleFragmentActivity.class, editor).setup().visible().get();
        idleUntil(() -> edit.findViewById(R.id.llBlankpage).isShown());
        assertEquals("术后随访问卷", views(edit.getWindow().getDecorView(), EditText.class).get(0).getText().toString());
    }
}
