/*
 * Drives the doctor's home page in Robolectric against the stub server. Each test logs in first,
 * and most open the page from the Mine tab and select a tab by its title, then tap list rows and
 * the dialogs they open. Each test then checks what the page, the dialogs and the server's store
 * show. Dialogs are looked up again as the latest one shown at each step, so every step acts on
 * whichever dialog the previous tap opened. Two tests build the operation dialog and the video
 * banner alone on a plain activity and change their view models after they are shown.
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

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.elrivia.sun.databinding.IncludeDoctorPersonPublishVideoEmptyBinding;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.server.StubServer;
import com.elrivia.sun.ui.activity.LoginActivity;
import com.elrivia.sun.ui.activity.AuthTypeSelectActivity;
import com.elrivia.sun.ui.activity.doctor.DoctorPersonHomeActivity;
import com.elrivia.sun.ui.widget.doctor.DoctorPersonHomeAuthDialog;
import com.elrivia.sun.ui.widget.doctor.DoctorPersonHomeAuthErrorDialog;
import com.elrivia.sun.ui.widget.doctor.DoctorPersonHomeAuthingDialog;
import com.elrivia.sun.ui.widget.doctor.DoctorPersonHomeOperationDialog;
import com.elrivia.sun.vm.doctor.DoctorPersonHomePublishVideoEmptyViewModel;
import com.elrivia.sun.web.CommonWebActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.selnotor.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The article, video and question tabs of the doctor home page, opened from the Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class DoctorPersonHomeTabsTest {

    /**
     * Set before each test by logIn; homePageTab builds MainActivity from the intent this screen
     * started.
     */
    private LoginActivity loggedIn;
    /**
     * Set only by homePageTab, so the tests that show the certification prompts on it must call
     * homePageTab first, even when they ignore the page it returns.
     */
    private DoctorPersonHomeActivity home;

    @Before
    public void logIn() throws Exception {
        StubServer.ensureStarted();
        loggedIn = login("13800000001", "123456");
        // Waits until the login screen finishes, which the tests take as the sign that login is
        // done and the next screen was started.
        idleUntil(loggedIn::isFinishing);
    }

    /** The doctor home page, opened from Mine, at the tab titled tab. */
    private View homePageTab(String tab) throws Exception {
        // MainActivity is built from the intent the login screen started and made visible so its
        // Mine tab can be clicked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, nextStarted(loggedIn)).setup().visible().get();
        MineAndAccountTest.mineTab(main).minePersonHomeLayout.performClick();
        Intent page = nextStarted(main);
        // Fails here when the click opened any other screen, before the page is built from that
        // intent.
        assertEquals(DoctorPersonHomeActivity.class.getName(), page.getComponent().getClassName());
        this.home = Robolectric.buildActivity(DoctorPersonHomeActivity.class, page).setup().visible().get();
        View root = this.home.getWindow().getDecorView();
        TabLayout tabs = root.findViewById(R.id.tl_person_home_tab);
        // Selects every tab whose title equals tab exactly; a title that matches no tab selects
        // nothing and leaves the page on its default tab, without failing.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (tab.contentEquals(tabs.getTabAt(i).getText())) {
                tabs.getTabAt(i).select();
            }
        }
        return root;
    }

    private static boolean shows(View root, String text) {
        // Only TextViews that are shown and whose whole text equals text count; a hidden view, or
        // one whose text merely contains text, gives false.
        for (TextView view : views(root, TextView.class)) {
            if (view.isShown() && text.contentEquals(view.getText())) {
                return true;
            }
        }
        return false;
    }

    /** The operation button ("更多", the row's last text) of the row that shows name. */
    private static View operationOf(View root, String name) {
        // Climbs two parents from the name's TextView to its row, collects that row's TextViews in
        // the order views returns them and takes the fourth, so a row with fewer than four text
        // views throws IndexOutOfBoundsException.
        return views((View) withText(root, name).getParent().getParent(), TextView.class).get(3);
    }

    private static View latestDialog() {
        // Reads the dialog shown last at every call, so after a tap opens a new dialog the next
        // call returns the new one; before any dialog is shown, dialog is null and getWindow
        // throws.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog.getWindow().getDecorView();
    }

    @Test
    public void theArticleTabListsTheDoctorsArticlesAndPinningOneIsStored() throws Exception {
        View root = homePageTab("文章");
        idleUntil(() -> shows(root, "冬季心血管疾病的预防"));
        // The article's publication time is shown in the list beside it.
        assertTrue(shows(root, "2022-01-05 19:00"));
        operationOf(root, "冬季心血管疾病的预防").performClick();
        idleUntil(() -> shows(latestDialog(), "置顶"));
        // Each of the four menu rows must be shown, the dialog must span the page's width, and
        // each row must be wider than half the page and at least 40 dp tall, for example 40 px at
        // density 1.0 or 80 px at density 2.0.
        for (String row : new String[] {"置顶", "编辑", "删除", "取消"}) {
            View shown = StartTest.tappable(withText(latestDialog(), row));
            assertEquals(root.getWidth(), latestDialog().getWidth());
            assertTrue(shown.getWidth() > root.getWidth() / 2 && shown.getHeight() >= 40 * shown.getResources().getDisplayMetrics().density);
        }
        withText(latestDialog(), "置顶").performClick();
        // The stored row is read once and then checked again in the wait, so the test relies on
        // the server updating this same JsonObject in place; a replaced row would never show stick
        // as true.
        JsonObject article = StubServer.ensureStarted().store.first("doctor_home_contents", "id", "7004");
        // Waits for both the stored flag and a pin label on the page, so the list must have been
        // refreshed as well.
        idleUntil(() -> article.get("stick").getAsBoolean() && shows(root, "置顶"));
        // Repeats the wait's condition so that a wait ending without it still fails the test.
        assertTrue(article.get("stick").getAsBoolean());
        assertTrue(shows(root, "置顶"));
    }

    @Test
    public void deletingTheOnlyVideoLeavesThePublishBannerWithSampleVideos() throws Exception {
        View root = homePageTab("视频");
        idleUntil(() -> shows(root, "高血压的日常管理"));
        // The only video is under review, and the empty banner stays hidden while it exists.
        assertTrue(shows(root, "审核中"));
        assertFalse(shows(root, "暂无视频"));
        operationOf(root, "高血压的日常管理").performClick();
        idleUntil(() -> shows(latestDialog(), "删除"));
        // The video menu offers delete but, unlike the article menu, no pin row.
        assertFalse(shows(latestDialog(), "置顶"));
        withText(latestDialog(), "删除").performClick();
        // Delete asks for confirmation in a second dialog, which latestDialog now returns.
        idleUntil(() -> shows(latestDialog(), "是否确认删除此视频"));
        assertMessageAboveButtonsSideBySide("是否确认删除此视频");
        withText(latestDialog(), "确定").performClick();
        idleUntil(() -> shows(root, "暂无视频"));
        // The row with id 7002 must be gone from the store, not merely hidden on the page.
        assertTrue(StubServer.ensureStarted().store.where("doctor_home_contents",
                c -> c.get("id").getAsInt() == 7002).isEmpty());
        assertFalse(shows(root, "高血压的日常管理"));
        // With no video left, the publish banner shows its sample video titles.
        assertTrue(shows(root, "健脑手指操～齐动手，共建脑，防痴呆"));
    }

    @Test
    public void theOperationDialogFollowsLaterChangesOfItsViewModel() throws Exception {
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().visible().get();
        // The options set before show decide the first rows, here pin and edit.
        DoctorPersonHomeOperationDialog dialog = new DoctorPersonHomeOperationDialog().setOperationType(1).setOperationPass(true);
        dialog.show(host);
        idleUntil(() -> shows(latestDialog(), "置顶") && shows(latestDialog(), "编辑"));
        // The view model's fields are changed after show; the shown dialog must pick them up,
        // replacing the pin text and hiding the edit row.
        dialog.getViewModel().getTopText().set("取消置顶");
        dialog.getViewModel().getShowEdit().set(false);
        idleUntil(() -> shows(latestDialog(), "取消置顶"));
        assertTrue(shows(latestDialog(), "取消置顶"));
        assertFalse(shows(latestDialog(), "编辑"));
    }

    @Test
    public void theVideoPublishBannerTitleFollowsItsViewModel() throws Exception {
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().visible().get();
        // The banner layout is inflated and bound alone on a plain activity, without the home
        // page.
        IncludeDoctorPersonPublishVideoEmptyBinding banner = IncludeDoctorPersonPublishVideoEmptyBinding.inflate(host.getLayoutInflater());
        host.setContentView(banner.getRoot());
        DoctorPersonHomePublishVideoEmptyViewModel data = new DoctorPersonHomePublishVideoEmptyViewModel();
        // The first text comes from a string resource and must render as 暂无视频.
        data.setEmptyText(R.string.doctor_video_send_empty);
        banner.setData(data);
        View root = host.getWindow().getDecorView();
        idleUntil(() -> shows(root, "暂无视频"));
        // Setting the observable field later must update the TextView that is already bound.
        data.getEmptyText().set("暂无视频，去上传第一个吧");
        idleUntil(() -> shows(root, "暂无视频，去上传第一个吧"));
        assertTrue(shows(root, "暂无视频，去上传第一个吧"));
    }

    @Test
    public void theQuestionTabListsTheDoctorsQuestionsAndOneOpensInFull() throws Exception {
        View root = homePageTab("问答");
        idleUntil(() -> shows(root, "高血压要吃多久的药?"));
        ((View) withText(root, "高血压要吃多久的药?").getParent()).performClick();
        // Clicking the question's parent row opens a detail dialog, taken as the latest one shown.
        View detail = latestDialog();
        // The question is looked up inside the dialog's scroller, so the dialog's copy is checked
        // and not the list's.
        View scroller = detail.findViewById(R.id.scroller);
        StartTest.tappable(withText(scroller, "高血压要吃多久的药?"));
        assertTrue(withText(scroller, "需要长期服药,遵医嘱调整。").isShown());
        // The dialog shows the question's tag and its answer in views of their own.
        assertEquals("高血压", ((TextView) detail.findViewById(R.id.tv_tab)).getText().toString());
        assertEquals("需要长期服药,遵医嘱调整。", ((TextView) detail.findViewById(R.id.tv_detail)).getText().toString());
    }

    @Test
    public void editingAnArticleWarnsOfTheReviewThenOpensItsEditPage() throws Exception {
        View root = homePageTab("文章");
        idleUntil(() -> shows(root, "冬季心血管疾病的预防"));
        operationOf(root, "冬季心血管疾病的预防").performClick();
        idleUntil(() -> shows(latestDialog(), "编辑"));
        withText(latestDialog(), "编辑").performClick();
        // Edit first shows a warning that editing takes the article down for another review,
        // instead of opening the editor at once.
        idleUntil(() -> shows(latestDialog(), "编辑将会下架该文章并重新审核\n您要继续编辑吗？"));
        assertMessageAboveButtonsSideBySide("编辑将会下架该文章并重新审核\n您要继续编辑吗？");
        withText(latestDialog(), "确定").performClick();
        // Confirming starts CommonWebActivity with a URL holding the edit path for article 7004,
        // read from the application's queue of started intents.
        Intent edit = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), edit.getComponent().getClassName());
        assertTrue(edit.getStringExtra(CommonWebActivity.URL).contains("/h5/article/edit/7004"));
    }

    @Test
    public void theCertifyPromptOfTheDoctorHomePageOpensTheCertificationChoice() throws Exception {
        // Called only so that home exists to host the dialog; the returned page and the tab choice
        // are unused.
        homePageTab("直播");
        DoctorPersonHomeAuthDialog dialog = new DoctorPersonHomeAuthDialog();
        dialog.show(home);
        idleUntil(() -> shows(latestDialog(), "确定"));
        // The whole message must stand above the confirm button.
        assertMessageAboveButton("您还未完成医生认证，认证后即可发布内容，是否去认证？", "确定");
        StartTest.tappable(withText(latestDialog(), "确定")).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Confirming opens the screen that chooses the kind of certification.
        assertEquals(AuthTypeSelectActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theFailedAndUnderReviewPromptsShowTheirMessageAboveTheirButtons() throws Exception {
        homePageTab("直播");
        // The failed-review prompt must close on its cancel button, checked at once without
        // idling.
        new DoctorPersonHomeAuthErrorDialog().show(home);
        idleUntil(() -> shows(latestDialog(), "取消"));
        assertMessageAboveButton("您的认证资料审核未通过，请修改后重新提交认证", "取消");
        StartTest.tappable(withText(latestDialog(), "取消")).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The under-review prompt is shown only after the first one was dismissed, so latestDialog
        // refers to it.
        new DoctorPersonHomeAuthingDialog().show(home);
        idleUntil(() -> shows(latestDialog(), "确定"));
        assertMessageAboveButton("您的认证资料正在审核中，审核通过后即可发布内容", "确定");
        StartTest.tappable(withText(latestDialog(), "确定")).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The shown dialog's message stands above 取消 and 确定, which stand side by side. */
    private static void assertMessageAboveButtonsSideBySide(String message) {
        // Checked against cancel only; confirm shares cancel's line below, so the message is above
        // it too.
        assertMessageAboveButton(message, "取消");
        int[] cancelAt = new int[2];
        int[] confirmAt = new int[2];
        StartTest.tappable(withText(latestDialog(), "取消")).getLocationOnScreen(cancelAt);
        StartTest.tappable(withText(latestDialog(), "确定")).getLocationOnScreen(confirmAt);
        // Both buttons' top edges share one y and cancel lies left of confirm: cancel at (40, 600)
        // with confirm at (200, 600) passes, while confirm at (200, 660) fails.
        assertTrue(cancelAt[1] == confirmAt[1] && cancelAt[0] < confirmAt[0]);
    }

    /** The shown dialog's message stands above its button. */
    private static void assertMessageAboveButton(String message, String button) {
        int[] messageAt = new int[2];
        int[] buttonAt = new int[2];
        StartTest.tappable(withText(latestDialog(), message)).getLocationOnScreen(messageAt);
        StartTest.tappable(withText(latestDialog(), button)).getLocationOnScreen(buttonAt);
        // The message's bottom edge, its top plus its height, must be at or above the button's
        // top: a message at y 300 with height 120 ends at 420, so a button at 420 passes and one
        // at 410 fails.
        assertTrue(messageAt[1] + withText(latestDialog(), message).getHeight() <= buttonAt[1]);
    }
}
