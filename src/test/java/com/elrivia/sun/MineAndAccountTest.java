/*
 * Runs the doctor's account and Mine-menu flows in Robolectric against StubServer, whose store
 * every test shares. The seeded doctor logs in before each test, and screens are then built from
 * the intents that taps start, read back through StartTest.nextStarted. Checks look at what a user
 * would see, using shows and tap, which accept only views that are shown and have height, and at
 * the rows the store holds afterward. Because the store outlives each test, tests that seed or
 * change rows put them back so later tests see the seeded data. dialogShowing, mineRow and mineTab
 * idle the looper until asynchronous replies, screens and dialogs arrive.
 */
package com.elrivia.sun;

import static com.elrivia.sun.StartTest.idleUntil;
import static com.elrivia.sun.StartTest.login;
import static com.elrivia.sun.StartTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.android.api.NotificationMessage;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.server.StubServer;
import com.elrivia.sun.ui.activity.AuthTypeSelectActivity;
import com.elrivia.sun.ui.activity.CountryPhoneActivity;
import com.elrivia.sun.ui.widget.LetterFastScroller;
import com.elrivia.sun.ui.activity.DoctorTeamListActivity;
import com.elrivia.sun.ui.activity.PersonalKnowledgeActivity;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.entity.MaterialRecord;
import com.elrivia.sun.ui.fragment.doctor.MaterialOrderFragment;
import com.elrivia.sun.ui.fragment.MsgNotificationFragment;
import com.elrivia.sun.ui.activity.doctor.DoctorPersonHomeActivity;
import com.elrivia.sun.ui.widget.doctor.DoctorPersonHomeDeleteDialog;
import com.elrivia.sun.ui.activity.doctor.SettingActivity;
import com.elrivia.sun.ui.activity.doctor.SettlementActivity;
import com.elrivia.sun.ui.adapter.SettlementRecordAdapter;
import com.elrivia.sun.entity.SettlementRecord;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import com.elrivia.sun.ui.activity.LoginActivity;
import com.elrivia.sun.ui.activity.ImagePreviewActivity;
import com.elrivia.sun.ui.activity.doctor.MyIncomeActivity;
import com.elrivia.sun.ui.activity.doctor.MyReceiptAccountActivity;
import android.widget.EditText;
import org.robolectric.shadows.ShadowDialog;
import com.elrivia.sun.ui.activity.patient.MyQrCodeActivity;
import com.elrivia.sun.ui.widget.ShareDoctorDialog;
import com.elrivia.sun.databinding.FragmentMineBinding;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import com.selnotor.main.doctor.tag.DoctorTagActivity;
import com.selnotor.permission.PermissionRevealActivity;
import com.selnotor.common.util.SpUtils;
import com.selnotor.main.MainActivity;
import com.selnotor.main.mine.AppTextSizeActivity;
import com.selnotor.util.LocaleContextWrapper;
import com.selnotor.sun.push.receiver.JPushMsgReceiver;
import com.selnotor.main.home.HomeFragment;
import com.selnotor.main.home.XiaozhaoManager;
import com.elrivia.sun.web.CommonWebActivity;
import androidx.fragment.app.FragmentActivity;
import com.elrivia.sun.ui.activity.AboutMeActivity;
import com.elrivia.sun.ui.activity.BundlesTabActivity;
import com.elrivia.sun.ui.activity.FlutterShieldPatientActivity;
import com.elrivia.sun.ui.dialog.QaDetailDialog;
import com.selnotor.main.mine.DoctorClinicalTimeListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The account jobs, for the seeded doctor logged in against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MineAndAccountTest {

    /**
     * The login screen after a completed login. Tests pass it to nextStarted to get the intent it
     * started, and use it as the Context for building other intents.
     */
    private LoginActivity loggedIn;

    /**
     * Runs before every test, so each test starts logged in. Waiting for isFinishing means the
     * login succeeded and the screen has handed off to its next activity.
     */
    @Before
    public void logIn() throws Exception {
        StubServer.ensureStarted();
        loggedIn = login("13800000001", "123456");
        idleUntil(loggedIn::isFinishing);
    }

    @Test
    public void theMineHeaderOpensCertificationAsADoctorWithTheDoctorsDetails() throws Exception {
        // visible() attaches the window so that views get laid out. Without it every height stays
        // zero and tap's check fails.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, nextStarted(loggedIn)).setup().visible().get();
        tap(mineTab(main).head);
        Intent choose = nextStarted(main);
        assertEquals(AuthTypeSelectActivity.class.getName(), choose.getComponent().getClassName());
        Activity select = Robolectric.buildActivity(AuthTypeSelectActivity.class, choose).setup().get();
        // Next starts disabled and only the click on the doctor-type option enables it, so the
        // order of the two clicks below matters.
        assertFalse(select.findViewById(R.id.btnNext).isEnabled());
        select.findViewById(R.id.conDoctorType).performClick();
        select.findViewById(R.id.btnNext).performClick();
        Intent details = nextStarted(select);
        assertEquals(SingleFragmentActivity.class.getName(), details.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(SingleFragmentActivity.class, details).setup().get();
        assertEquals("王医生", ((TextView) page.findViewById(R.id.tvName)).getText().toString());
    }

    @Test
    public void theHomeTabShowsTheWorkspaceAndABannerOpensItsPage() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A bare FragmentActivity hosts HomeFragment. commitNow runs the transaction at once, so
        // its views can be looked up on the next lines.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeFragment()).commitNow();
        TextView toHandle = host.findViewById(R.id.tvWaitProcessCount);
        View banners = host.findViewById(R.id.homeBannerView);
        // The pending count and the banner fill in from separate server replies, so the test waits
        // for both before any check.
        idleUntil(() -> toHandle.getVisibility() == View.VISIBLE && banners.findViewById(R.id.ivAvatar) != null);
        assertEquals("需处理:1", toHandle.getText().toString());
        assertEquals("1", ((TextView) host.findViewById(R.id.tvProcessingStateCount)).getText().toString());
        banners.findViewById(R.id.ivAvatar).performClick();
        Intent web = nextStarted(host);
        assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("医生指南", web.getStringExtra(CommonWebActivity.TITLE));
        // The banner's data travels as a string extra. The quoted "801" must appear in it, which
        // shows the page receives the tapped banner's own data and not only its title.
        assertTrue(web.getStringExtra(CommonWebActivity.BANNER_DATA).contains("\"801\""));
    }

    @Test
    public void theMineTabShowsTheDoctorAndOpensTheAvatarIncomeAndQrCode() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, nextStarted(loggedIn)).setup().visible().get();
        FragmentMineBinding binding = mineTab(main);
        assertEquals("王医生", binding.doctorName.getText().toString());
        // The title and hospital texts come from the server's profile reply that mineTab waits
        // for.
        assertTrue(shows(binding.getRoot(), "主治医师") && shows(binding.getRoot(), "示例医院"));
        // Each tap is followed by nextStarted, which takes the intent that row just started, so
        // the rows are checked one after another on the same screen.
        tap(binding.imageIcon);
        assertEquals(ImagePreviewActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        tap(mineRow(binding, "我的收入"));
        assertEquals(MyIncomeActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        tap(mineRow(binding, "我的二维码"));
        assertEquals(MyQrCodeActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        tap(mineRow(binding, "服务设置"));
        assertEquals(com.elrivia.sun.ui.activity.doctor.TimeActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        tap(mineRow(binding, "今日新增患者"));
        assertEquals(CommonWebActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void everyMineMenuRowShowsItsLabelWithRoomAndTakesTheTap() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, nextStarted(loggedIn)).setup().visible().get();
        FragmentMineBinding binding = mineTab(main);
        // The label doubles as the assert message, so a failure names the row that has no click
        // listener.
        for (String label : new String[] {"今日新增患者", "今日新订单", "待支付订单", "服务设置", "出诊时间", "我的二维码",
                "我的主页", "用药模板", "问诊模板", "药品信息", "诊断信息", "处方记录", "我的录音/录像", "我的签名", "患者分组",
                "屏蔽用户", "我的收入", "物料申请", "我的收藏", "福利活动", "联系我的推广", "设置", "关于我们"}) {
            assertTrue(label, mineRow(binding, label).hasOnClickListeners());
        }
    }

    /** The Mine menu row (or counter) that shows label: shown with room, the view that takes the tap. */
    static View mineRow(FragmentMineBinding binding, String label) throws Exception {
        // Before layout every row reports zero height and tap would reject it, so this waits until
        // the Mine layout has been measured.
        idleUntil(() -> binding.getRoot().getHeight() > 0);
        // The search starts at the label's parent, because the label text itself is not the
        // clickable part.
        View row = (View) StartTest.withText(binding.getRoot(), label).getParent();
        // Climbs until it reaches a view with a click listener, stopping at the binding's root or
        // at a parent that is not a View. For example, a label in a plain layout inside a
        // clickable row returns the row. If nothing on the way is clickable, the root or the last
        // ancestor reached comes back, and the callers' hasOnClickListeners checks then fail.
        while (!row.hasOnClickListeners() && row.getParent() instanceof View && row != binding.getRoot()) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** Taps a view that shows with room, as a user can. */
    static void tap(View view) {
        // performClick also works on hidden or zero-sized views, so this assert limits a tap to
        // what a user could actually reach.
        assertTrue(view.isShown() && view.getHeight() > 0);
        view.performClick();
    }

    /** The main screen's Mine tab, tapped and shown with the doctor's profile from the server. */
    static FragmentMineBinding mineTab(MainActivity main) throws Exception {
        // Finds the tab anywhere in the decor view by its label 我的 (Mine) and clicks it.
        StartTest.withText(main.getWindow().getDecorView(), "我的").performClick();
        // The Mine page is the fragment tagged f3. Both the fragment and its view must exist
        // before the binding can be taken.
        idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("f3") != null
                && main.getSupportFragmentManager().findFragmentByTag("f3").getView() != null);
        Fragment mine = main.getSupportFragmentManager().findFragmentByTag("f3");
        // Gives the generated binding for the already inflated view, so its named fields can be
        // read.
        FragmentMineBinding binding = DataBindingUtil.bind(mine.getView());
        // the login's profile has the name already; the server's (asked for when the tab shows) adds the hospital
        idleUntil(() -> "王医生".contentEquals(binding.doctorName.getText()) && binding.hospitalText.getText().length() > 0);
        return binding;
    }

    @Test
    public void theMineTabOpensClinicalTimesRecordingsWelfareAndBlockedPatients() throws Exception {
        // Checks four Mine rows in turn. The recordings and welfare rows must also pass their
        // title in the started intent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, nextStarted(loggedIn)).setup().visible().get();
        FragmentMineBinding binding = mineTab(main);
        tap(mineRow(binding, "出诊时间"));
        assertEquals(DoctorClinicalTimeListActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        tap(mineRow(binding, "我的录音/录像"));
        Intent records = nextStarted(main);
        assertEquals(BundlesTabActivity.class.getName(), records.getComponent().getClassName());
        assertEquals("我的录音/录像", records.getStringExtra("ACTIVITY_TITLE"));
        tap(mineRow(binding, "福利活动"));
        Intent welfare = nextStarted(main);
        assertEquals(CommonWebActivity.class.getName(), welfare.getComponent().getClassName());
        assertEquals("福利活动", welfare.getStringExtra(CommonWebActivity.TITLE));
        tap(mineRow(binding, "屏蔽用户"));
        assertEquals(FlutterShieldPatientActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void aboutUsFromTheMineTabShowsTheNewerVersion() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, nextStarted(loggedIn)).setup().visible().get();
        tap(mineRow(mineTab(main), "关于我们"));
        Intent about = nextStarted(main);
        assertEquals(AboutMeActivity.class.getName(), about.getComponent().getClassName());
        // tvNewVersion stays empty until the version check answers, so the wait is on its text
        // length.
        TextView result = Robolectric.buildActivity(AboutMeActivity.class, about).setup().get().findViewById(R.id.tvNewVersion);
        idleUntil(() -> result.getText().length() > 0);
        assertEquals("发现新版本", result.getText().toString());
    }

    @Test
    public void completingTheProfileFromHomeOpensTheCertificationChoice() throws Exception {
        // Changes the seeded account with id 1 in place so that the home page sees an incomplete
        // review.
        com.google.gson.JsonObject account = StubServer.ensureStarted().store.first("accounts", "id", "1");
        account.addProperty("review_status", "defect");
        // a profile fetch that an earlier test left unanswered (its reply dropped with that test's looper) would block this one
        com.selnotor.manager.ConsultManager.INSTANCE.setRequestingState(false);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeFragment()).commitNow();
        View entry = host.findViewById(R.id.homeAddInfoEntryView);
        // The add-info entry shows only after the profile reply arrives with the changed status.
        idleUntil(() -> entry.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, entry.getVisibility());
        entry.findViewById(R.id.tvAddInfoNow).performClick();
        assertEquals(AuthTypeSelectActivity.class.getName(), nextStarted(host).getComponent().getClassName());
        // Restores the account's seeded review status for the tests that follow.
        account.addProperty("review_status", 2);
    }

    @Test
    public void aWorkspaceStateOpensTheOrderListAtItsTab() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeFragment()).commitNow();
        // A visible pending count means the workspace reply has arrived and its states can be
        // tapped.
        idleUntil(() -> host.findViewById(R.id.tvWaitProcessCount).getVisibility() == View.VISIBLE);
        host.findViewById(R.id.processingStateLayout).performClick();
        Intent orders = nextStarted(host);
        assertEquals(CommonWebActivity.class.getName(), orders.getComponent().getClassName());
        // The processing state opens the order list at firstTabIndex=2, on a URL built from
        // StubServer's base URL.
        assertEquals(StubServer.baseUrl() + "h5/orders?firstTabIndex=2&verity=0&h5Id=100#/order/pages/orderList/index",
                orders.getStringExtra(CommonWebActivity.URL));
    }

    @Test
    public void aQaDetailShowsItsTabTitleAndAnswer() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Built with null as its second argument and filled by setters only, so no server reply is
        // involved.
        QaDetailDialog dialog = new QaDetailDialog(host, null);
        dialog.setTabTitle("问答");
        dialog.setContentTitle("高血压要吃多久的药?");
        dialog.setDetailMsg("需要长期服药,遵医嘱调整。");
        dialog.show();
        View root = dialog.getWindow().getDecorView();
        assertEquals("问答", ((TextView) root.findViewById(R.id.tv_tab)).getText().toString());
        assertEquals("高血压要吃多久的药?", ((TextView) root.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("需要长期服药,遵医嘱调整。", ((TextView) root.findViewById(R.id.tv_detail)).getText().toString());
    }

    @Test
    public void myQrCodeShowsTheDoctorsCodeAsDoesTheDoctorsShareCardWithTheTitle() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, nextStarted(loggedIn)).setup().visible().get();
        tap(mineRow(mineTab(main), "我的二维码"));
        // The QR code is drawn asynchronously, so the wait is on the ImageView getting a drawable.
        Activity card = Robolectric.buildActivity(MyQrCodeActivity.class, nextStarted(main)).setup().visible().get();
        ImageView code = card.findViewById(R.id.qrcode);
        idleUntil(() -> code.getDrawable() != null);
        assertTrue(code.isShown() && code.getHeight() > 0 && shows(card.getWindow().getDecorView(), "王医生"));
        // The share dialog opened over the QR page draws its own code and also shows the doctor's
        // title.
        ShareDoctorDialog share = new ShareDoctorDialog(card, false, 1);
        share.show();
        ImageView shared = share.findViewById(R.id.qrcode);
        idleUntil(() -> shared.getDrawable() != null);
        assertTrue(shared.isShown() && shared.getHeight() > 0 && shows(share.getWindow().getDecorView(), "主治医师"));
    }

    @Test
    public void aConsultantsCardShowsItsTitleAndSharingItSavesThePicture() throws Exception {
        // Granting storage write lets the share step save the card picture.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShareDoctorDialog dialog = new ShareDoctorDialog(host, true, 21);
        dialog.show();
        View root = dialog.getWindow().getDecorView();
        idleUntil(() -> shows(root, "李咨询师"));
        assertTrue(shows(root, "心理咨询师硕士"));
        // The share target's app is not installed here, so the tap ends in the toast. The dialog
        // still closes and the picture is still written.
        root.findViewById(R.id.iv_wechat).performClick();
        assertEquals("未安装微信，暂无法使用该功能", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        // The file sits in the app's external Pictures folder. A non-zero length shows the PNG
        // content was written, not just an empty file created.
        java.io.File saved = new java.io.File(host.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), "我的二维码.png");
        assertTrue(saved.length() > 0);
    }

    @Test
    public void aBankCardAddedFromMyIncomeIsCheckedBySmsCodeAndStored() throws Exception {
        Robolectric.buildActivity(MainActivity.class, nextStarted(loggedIn)).setup(); // fetches the server's texts
        String tip = "请核对银行卡号与开户行，须为您本人名下的银行卡，信息有误将导致收入无法到账";
        // The bank-card reminder is read later from preferences under this key. The test waits for
        // the main screen's text fetch to store it before the dialog can show it.
        idleUntil(() -> tip.equals(io.ganguo.library.PreferenceUtils.getString("COPYWRITERdoctor_bank_card_remind_create_tip", "")));
        Activity income = Robolectric.buildActivity(MyIncomeActivity.class, MyIncomeActivity.makeIntent(loggedIn)).setup().visible().get();
        // The 收款账户 (receipt account) entry on the income screen opens the account screen.
        tap(StartTest.withText(income.getWindow().getDecorView(), "收款账户"));
        Intent open = nextStarted(income);
        assertEquals(MyReceiptAccountActivity.class.getName(), open.getComponent().getClassName());
        Activity accounts = Robolectric.buildActivity(MyReceiptAccountActivity.class, open).setup().visible().get();
        View screen = accounts.getWindow().getDecorView();
        TextView bank = accounts.findViewById(R.id.tv_bank);
        // The submit button gets its click listener only once the screen has loaded its data. A
        // tap before that would do nothing.
        idleUntil(() -> shadowOf((View) accounts.findViewById(R.id.btn_submit)).getOnClickListener() != null);
        assertTrue(shows(screen, "提现") && shows(screen, "银行卡号") && shows(screen, "开户行") && shows(screen, "联系客服"));
        assertFalse(accounts.findViewById(R.id.tv_clear_ali).isShown());
        ((EditText) accounts.findViewById(R.id.et_bank)).setText("6225 8800 0000 1234");
        // Typing the number makes tv_bank appear with the bank for that number, so the wait is on
        // it being shown.
        idleUntil(() -> bank.isShown());
        assertEquals("【招商银行】", bank.getText().toString());
        ((EditText) accounts.findViewById(R.id.et_bank_name)).setText("招商银行北京分行");
        // Submit first shows the reminder dialog with the fetched text. Its 确认无误 (confirmed)
        // button then leads to the code dialog.
        tap(StartTest.withText(screen, "提交"));
        assertTrue(shows(dialogShowing("温馨提示"), tip));
        tap(StartTest.withText(dialogShowing("确认无误"), "确认无误"));
        // The code dialog is found by the text of its 获取验证码 (get code) button.
        View verify = dialogShowing("获取验证码");
        // framed on white: the code input above 取消 | 确定
        assertTrue(((android.view.ViewGroup) verify.findViewById(android.R.id.content)).getChildAt(0).getBackground() != null);
        // Screen positions check the layout: confirm sits below the code input, and cancel shares
        // confirm's row, to its left.
        int[] codeAt = new int[2], cancelAt = new int[2], confirmAt = new int[2];
        StartTest.tappable(verify.findViewById(R.id.et_verification_code)).getLocationOnScreen(codeAt);
        StartTest.tappable(verify.findViewById(R.id.tv_cancel)).getLocationOnScreen(cancelAt);
        StartTest.tappable(verify.findViewById(R.id.tv_confirm)).getLocationOnScreen(confirmAt);
        assertTrue(confirmAt[1] > codeAt[1] && cancelAt[1] == confirmAt[1] && cancelAt[0] < confirmAt[0]);
        // Asking for a code makes StubServer store a captcha row for the doctor's phone. The test
        // reads the code back from that row and types it in.
        verify.findViewById(R.id.btn_get_code).performClick();
        StubServer server = StubServer.ensureStarted();
        // the server adds the row first, then its code
        idleUntil(() -> server.store.first("captchas", "phone", "13800000001") != null
                && server.store.first("captchas", "phone", "13800000001").has("code"));
        ((EditText) verify.findViewById(R.id.et_verification_code)).setText(
                server.store.first("captchas", "phone", "13800000001").get("code").getAsString());
        verify.findViewById(R.id.tv_confirm).performClick();
        // Waits for three things: the card row stored, the code dialog gone and the loading dialog
        // closed. Only then has the screen finished, and the store can be read.
        idleUntil(() -> !server.store.table("receipt_accounts").isEmpty() && !verify.isShown() && !io.ganguo.library.dialog.LoadingDialogUtils.isShowing());
        com.google.gson.JsonObject card = server.store.first("receipt_accounts", "doctor_id", "1");
        // The typed spaces are dropped: "6225 8800 0000 1234" is stored as "6225880000001234".
        assertEquals("6225880000001234", card.get("account").getAsString());
        assertEquals("招商银行北京分行", card.get("opening_bank").getAsString());
        // The first card saved is marked as the default, with defaults equal to 1.
        assertEquals(1, card.get("defaults").getAsInt());
        // Delete appears only once the saved card is shown. Confirming the unbind dialog empties
        // the table again, which other tests rely on.
        idleUntil(() -> shows(screen, "删除银行卡"));
        tap(StartTest.withText(screen, "删除银行卡"));
        StartTest.withText(dialogShowing("解绑银行卡"), "确定").performClick();
        idleUntil(() -> server.store.table("receipt_accounts").isEmpty());
        assertTrue(server.store.table("receipt_accounts").isEmpty());
    }

    @Test
    public void theOpeningBankOfASavedCardThatLacksOneIsFilledInOnTheCard() throws Exception {
        StubServer server = StubServer.ensureStarted();
        // A saved card whose opening_bank is empty. Submitting a bank name must fill that field in
        // rather than add a row.
        JsonObject card = new JsonObject();
        card.addProperty("doctor_id", "1");
        card.addProperty("type", "BANK");
        card.addProperty("account", "6225880000001234");
        card.addProperty("opening_bank", "");
        card.addProperty("platform_name", "招商银行");
        card.addProperty("defaults", 1);
        server.store.insert("receipt_accounts", card);
        // The try starts right after the insert, so the finally removes this row whatever the
        // checks do.
        try {
            Activity accounts = Robolectric.buildActivity(MyReceiptAccountActivity.class, MyReceiptAccountActivity.newInstance(loggedIn)).setup().visible().get();
            View screen = accounts.getWindow().getDecorView();
            // The masked number keeps only the last four digits: "6225880000001234" shows as "****
            // **** **** 1234".
            idleUntil(() -> shows(screen, "**** **** **** 1234") && accounts.findViewById(R.id.btn_submit).isShown());
            ((EditText) accounts.findViewById(R.id.et_bank_name)).setText("招商银行北京分行");
            tap(StartTest.withText(screen, "提交"));
            // For this saved card, no code step is taken between the reminder and the stored bank
            // name.
            tap(StartTest.withText(dialogShowing("确认无误"), "确认无误"));
            // The check reads opening_bank from the inserted JsonObject. A table size of 1 shows
            // that no second row was added.
            idleUntil(() -> "招商银行北京分行".equals(card.get("opening_bank").getAsString()));
            assertEquals("招商银行北京分行", card.get("opening_bank").getAsString());
            assertEquals(1, server.store.table("receipt_accounts").size());
        } finally {
            server.store.table("receipt_accounts").remove(card);
        }
    }

    @Test
    public void alipayChosenAsTheDefaultAccountStaysShownAsTheDefault() throws Exception {
        StubServer server = StubServer.ensureStarted();
        // The ALIPAY row starts as non-default, and the bank card as the default.
        JsonObject alipay = new JsonObject();
        alipay.addProperty("doctor_id", "1");
        alipay.addProperty("type", "ALIPAY");
        alipay.addProperty("account", "li.doctor@alipay.cn");
        alipay.addProperty("defaults", 0);
        JsonObject card = new JsonObject();
        card.addProperty("doctor_id", "1");
        card.addProperty("type", "BANK");
        card.addProperty("account", "6225880000001234");
        card.addProperty("defaults", 1);
        server.store.insert("receipt_accounts", alipay);
        server.store.insert("receipt_accounts", card);
        try {
            Activity accounts = Robolectric.buildActivity(MyReceiptAccountActivity.class, MyReceiptAccountActivity.newInstance(loggedIn)).setup().visible().get();
            View screen = accounts.getWindow().getDecorView();
            idleUntil(() -> shows(screen, "li.doctor@alipay.cn"));
            View alipayRow = accounts.findViewById(R.id.ll_not_alipay);
            // The mark drawable is captured before the tap. The wait compares by identity, so any
            // replaced background counts as a change.
            android.graphics.drawable.Drawable mark = accounts.findViewById(R.id.iv_ali).getBackground();
            tap(accounts.findViewById(R.id.chx_mockAli));
            // Either the non-default row hiding or the mark changing shows that the screen
            // reacted. The store must then agree that the ALIPAY row is the default.
            idleUntil(() -> !alipayRow.isShown() || accounts.findViewById(R.id.iv_ali).getBackground() != mark);
            assertEquals(1, alipay.get("defaults").getAsInt());
            assertTrue(shows(screen, "li.doctor@alipay.cn"));
        } finally {
            server.store.table("receipt_accounts").remove(alipay);
            server.store.table("receipt_accounts").remove(card);
        }
    }

    @Test
    public void theStaffWechatIdShownAfterApplyingIsCopied() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        com.elrivia.sun.ui.widget.ToBeInterviewedDialog dialog = new com.elrivia.sun.ui.widget.ToBeInterviewedDialog(host);
        dialog.show();
        View root = dialog.getWindow().getDecorView();
        assertTrue(shows(root, "申请已提交") && shows(root, "请添加工作人员微信，我们将尽快与您联系安排面试"));
        // The copy tap puts the staff ID on the clipboard. The visible line must read the label
        // followed by exactly the copied text.
        StartTest.tappable(StartTest.withText(root, "复制")).performClick();
        String copied = host.getSystemService(android.content.ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
        assertFalse(copied.isEmpty());
        assertTrue(shows(root, "工作人员微信:" + copied));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        // 我知道了 (got it) must close the dialog.
        StartTest.tappable(StartTest.withText(root, "我知道了")).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aFlutterPageAsksForTheTeamReminderWhichAnyTapCloses() throws Exception {
        com.elrivia.sun.ui.activity.FlutterFragmentActivity page = Robolectric.buildActivity(
                com.elrivia.sun.ui.activity.FlutterFragmentActivity.class, com.elrivia.sun.ui.activity.FlutterFragmentActivity
                        .makeIntent(loggedIn, "团队", "DoctorTeamPage")).setup().visible().get();
        // Takes the Dart executor from the page's FlutterFragment engine, so the call below can be
        // sent on the page's native channel with empty arguments and a callback that ignores the
        // result.
        io.flutter.embedding.engine.dart.DartExecutor dart = ((io.flutter.embedding.android.FlutterFragment) page
                .getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof io.flutter.embedding.android.FlutterFragment)
                .findFirst().get()).getFlutterEngine().getDartExecutor();
        assertTrue(dart.callNative(page.getChannelNative(), new io.flutter.plugin.common.MethodCall(
                "showDoctorTeamRemindAlert", new java.util.HashMap<>()), result -> { }));
        // The reminder is the most recently shown dialog. Tapping its 我知道了 must close it.
        android.app.Dialog tip = ShadowDialog.getLatestDialog();
        StartTest.withText(tip.getWindow().getDecorView(), "我知道了").performClick();
        assertFalse(tip.isShowing());
    }

    @Test
    public void theKnowledgeBaseListsTheDoctorsCollectedVideosAndOpensOne() throws Exception {
        Activity knowledge = Robolectric.buildActivity(PersonalKnowledgeActivity.class).setup().visible().get();
        View root = knowledge.getWindow().getDecorView();
        // Only the doctor's collected videos are listed, so 超声入门 must stay absent. The title's
        // parent row takes the click and opens the video's web page.
        idleUntil(() -> shows(root, "心电图判读入门"));
        assertFalse(shows(root, "超声入门"));
        ((View) StartTest.withText(root, "心电图判读入门").getParent()).performClick();
        Intent page = nextStarted(knowledge);
        assertEquals(CommonWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://example.org/h5/video/41", page.getStringExtra(CommonWebActivity.URL));
    }

    @Test
    public void mySettlementRecordsFromMyIncomeListTheDoctorsTransfers() throws Exception {
        Activity income = Robolectric.buildActivity(MyIncomeActivity.class, MyIncomeActivity.makeIntent(loggedIn)).setup().visible().get();
        // The 结算记录 (settlement records) entry on the income screen opens SettlementActivity.
        tap(StartTest.withText(income.getWindow().getDecorView(), "结算记录"));
        Intent open = nextStarted(income);
        assertEquals(SettlementActivity.class.getName(), open.getComponent().getClassName());
        Activity settlement = Robolectric.buildActivity(SettlementActivity.class, open).setup().visible().get();
        View root = settlement.getWindow().getDecorView();
        // The list fills from the server, so the wait is on a record's title before amounts are
        // checked.
        idleUntil(() -> shows(root, "10月问诊结算"));
        assertTrue(shows(root, "1280.00元"));
        assertFalse(shows(root, "20.00元"));
    }

    @Test
    public void scrollingToTheEndOfTheSettlementsAddsTheNextPageAndKeepsAMonthSplitAcrossPagesWhole() throws Exception {
        // The settlement table is changed in place here and restored in the finally block.
        List<JsonObject> records = StubServer.ensureStarted().store.table("settlement_records");
        List<JsonObject> added = new ArrayList<>();
        // 20 more October transfers: page 1 holds November, October's first 19, page 2 the last 2
        for (int i = 0; i < 20; i++) {
            // Each added row copies the second seeded record and changes only its time and item.
            // The %02d pad gives i = 5 the minute 05, so all twenty times differ.
            JsonObject row = records.get(1).deepCopy();
            row.addProperty("created_at", String.format("2026-10-01 08:%02d", i));
            row.addProperty("item", "补发" + i);
            added.add(row);
        }
        // is_read values are saved before the screen opens and written back afterward, so whatever
        // the visit does to them does not reach other tests.
        List<Integer> read = new ArrayList<>();
        records.forEach(row -> read.add(row.get("is_read").getAsInt()));
        records.addAll(added);
        try {
            Activity settlement = Robolectric.buildActivity(SettlementActivity.class, SettlementActivity.makeIntent(loggedIn)).setup().visible().get();
            ListView list = settlement.findViewById(R.id.lv);
            // More than 20 rows means the first page has arrived.
            idleUntil(() -> list.getAdapter() != null && list.getCount() > 20);
            // Scrolling to the last row asks for the next page.
            list.smoothScrollToPosition(list.getCount() - 1);
            // 22 rows means both pages are joined. rows returns nothing while a page loads, so the
            // wait cannot stop in the middle of a load.
            idleUntil(() -> list.getAdapter() != null && rows(list).size() == 22);
            List<String> rows = rows(list);
            assertEquals("9月问诊结算", rows.get(1));
            assertEquals("补发0", rows.get(21));
            // Two sections for 22 rows shows that the second page's rows went into the month
            // section begun on the first page, and no new section was opened.
            assertEquals(2, ((SettlementRecordAdapter)
                    ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter()).sectionCounts());
        } finally {
            // Removes the added rows, then restores the read flags by index. The indexes still
            // match because the added rows were appended after the originals.
            records.removeAll(added);
            for (int i = 0; i < read.size(); i++) {
                records.get(i).addProperty("is_read", read.get(i));
            }
        }
    }

    /**
     * Flattens the wrapped SettlementRecordAdapter's sections into one list of item titles, in
     * section order and then row order. The HeaderViewListAdapter has to be unwrapped first
     * because the ListView carries header or footer views.
     */
    private static List<String> rows(ListView list) {
        SettlementRecordAdapter adapter = (SettlementRecordAdapter)
                ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        List<String> items = new ArrayList<>();
        // while a page loads the list has no adapter of rows
        for (int section = 0; adapter != null && section < adapter.sectionCounts(); section++) {
            for (int row = 0; row < adapter.rowCounts(section); row++) {
                items.add(((SettlementRecord) adapter.getRowItem(section, row)).item);
            }
        }
        return items;
    }

    @Test
    public void materialsFromTheMineMenuAreChosenInTheirDialogAndNextOpensTheConfirmation() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, nextStarted(loggedIn)).setup().visible().get();
        tap(mineRow(mineTab(main), "物料申请"));
        Activity materials = Robolectric.buildActivity(SingleFragmentActivity.class, nextStarted(main)).setup().visible().get();
        View root = materials.getWindow().getDecorView();
        // After 申请领取 (apply) is tapped, the 联系专员 (contact a specialist) dialog must be confirmed
        // before the material counts as chosen.
        idleUntil(() -> shows(root, "申请领取"));
        tap(StartTest.withText(root, "申请领取"));
        StartTest.withText(dialogShowing("联系专员"), "确定").performClick();
        // 取消领取申请 appearing and the count 已选择：1 (selected: 1) show the item was taken. Next then
        // opens the confirmation titled 物料确认.
        idleUntil(() -> shows(root, "取消领取申请"));
        assertTrue(shows(root, "已选择：1"));
        tap(StartTest.withText(root, "下一步"));
        Intent confirm = nextStarted(materials);
        assertEquals("物料确认", confirm.getStringExtra("TITLE"));
    }

    @Test
    public void confirmingAMaterialApplicationStoresItOnTheServer() throws Exception {
        MaterialRecord poster = new MaterialRecord();
        poster.setMaterial_id(61);
        poster.setMaterial_title("诊室海报");
        poster.setNumber(2);
        java.util.ArrayList<MaterialRecord> chosen = new java.util.ArrayList<>();
        chosen.add(poster);
        // Opens the confirmation directly with one poster chosen in quantity 2, which the page
        // shows as 诊室海报*2份.
        Activity confirm = Robolectric.buildActivity(SingleFragmentActivity.class, SingleFragmentActivity.intentFor(
                loggedIn, "物料确认", MaterialOrderFragment.getArgs(chosen))).setup().visible().get();
        View root = confirm.getWindow().getDecorView();
        assertTrue(shows(root, "诊室海报*2份"));
        StartTest.withText(root, "确认申请").performClick();
        // The page finishes once the application is sent. The store must then hold it with status
        // APPLYING.
        idleUntil(confirm::isFinishing);
        assertTrue(confirm.isFinishing());
        assertEquals("APPLYING", StubServer.ensureStarted().store.first("material_applications", "key", "1/61")
                .get("status").getAsString());
        // an application in progress would take the poster's "申请领取" from the other material tests
        StubServer.ensureStarted().store.table("material_applications").removeIf(a -> "1/61".equals(a.get("key").getAsString()));
    }

    @Test
    public void switchingNightTextMessagesOffIsStoredForTheDoctor() throws Exception {
        Activity settings = Robolectric.buildActivity(SingleFragmentActivity.class, SingleFragmentActivity.intentFor(
                loggedIn, "消息通知", MsgNotificationFragment.getArgs())).setup().visible().get();
        View root = settings.getWindow().getDecorView();
        // The label shows the switch state, so its text change marks the change as applied.
        // Switching night texts off stores mute as true on the account.
        idleUntil(() -> shows(root, "夜间是否接受短信（打开）"));
        StartTest.views(root, com.kyleduo.switchbutton.SwitchButton.class).get(0).setChecked(false);
        idleUntil(() -> shows(root, "夜间是否接受短信（关闭）"));
        assertTrue(StubServer.ensureStarted().store.first("accounts", "id", "1").get("mute").getAsBoolean());
    }

    @Test
    public void theAiHelperEntryFollowsTheAccount() throws Exception {
        // Sets show_xiaozhao on the seeded account and forces a refresh, so the manager's flag
        // must come to follow the account.
        StubServer.ensureStarted().store.first("accounts", "id", "1").addProperty("show_xiaozhao", true);
        XiaozhaoManager.INSTANCE.refresh(true, null);
        idleUntil(() -> XiaozhaoManager.INSTANCE.getShowXiaozhao());
        assertTrue(XiaozhaoManager.INSTANCE.getShowXiaozhao());
    }

    @Test
    public void doctorTagsComeFromTheServerAndAtMostTenArePicked() throws Exception {
        DoctorTagActivity activity = Robolectric.buildActivity(DoctorTagActivity.class).setup().visible().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview_tag);
        // The server gives 12 tags and 11 clicks are tried. The eleventh is refused with the
        // toast, leaving 10 chosen.
        idleUntil(() -> list.getAdapter().getItemCount() == 12);
        for (int i = 0; i < 11; i++) {
            // Measured and laid out on every pass, because findViewHolderForAdapterPosition
            // returns null for positions that have no laid-out holder.
            list.measure(0, 0);
            list.layout(0, 0, 1080, 5000);
            list.findViewHolderForAdapterPosition(i).itemView.performClick();
        }
        assertEquals(10, activity.getSelectList().size());
        assertEquals("病种/标签最多选择10个", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theTeamListShowsTheDoctorsTeam() throws Exception {
        // start launches from the login activity, so nextStarted(loggedIn) returns the team list
        // intent.
        DoctorTeamListActivity.start(loggedIn, 1L);
        Activity team = Robolectric.buildActivity(DoctorTeamListActivity.class, nextStarted(loggedIn)).setup().visible().get();
        RecyclerView list = team.findViewById(R.id.rcDoctorList);
        // Three items load for team 1. Laying the list out creates holders, so position 1 can be
        // read.
        idleUntil(() -> list.getAdapter().getItemCount() == 3);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        assertEquals("陈医生", ((TextView) list.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.tvDoctorName)).getText().toString());
    }

    @Test
    public void confirmingTheDeleteDialogRemovesTheArticleOnTheServer() throws Exception {
        Activity home = Robolectric.buildActivity(DoctorPersonHomeActivity.class).setup().get();
        DoctorPersonHomeDeleteDialog dialog = new DoctorPersonHomeDeleteDialog().setOperationId(7001).setOperationType(1);
        dialog.show(home);
        assertEquals("是否确认删除此文章", dialog.binding.content.getText().toString());
        // Applies the binding's pending values at once, so the right button is bound before it is
        // clicked.
        dialog.binding.executePendingBindings();
        dialog.binding.rightButton.performClick();
        // The dialog closes after the server reply. The store must then hold no home content with
        // id 7001.
        idleUntil(() -> !dialog.getDialog().isShowing());
        assertTrue(StubServer.ensureStarted().store.where("doctor_home_contents",
                c -> c.get("id").getAsInt() == 7001).isEmpty());
    }

    @Test
    public void anOpenedBillNotificationOpensTheMainScreenWithItsType() {
        NotificationMessage message = new NotificationMessage();
        // The extras are a JSON string. Its type bill must reach MainActivity inside the
        // RECEIVER_J_PUSH_MSG bundle.
        message.notificationExtras = "{\"type\":\"bill\"}";
        // Calls the receiver directly, with the login activity as the Context.
        new JPushMsgReceiver().onNotifyMessageOpened(loggedIn, message);
        Intent main = nextStarted(loggedIn);
        assertEquals("com.selnotor.main.MainActivity", main.getComponent().getClassName());
        assertEquals("bill", main.getBundleExtra("RECEIVER_J_PUSH_MSG").getString("type"));
    }

    @Test
    public void thePermissionPageFromSettingsShowsWhatIsGranted() throws Exception {
        // Only the camera permission is granted, so its row in the list must read 开启 (on).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.tvPermission).performClick();
        Intent next = nextStarted(settings);
        assertEquals(PermissionRevealActivity.class.getName(), next.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(PermissionRevealActivity.class, next).setup().visible().get();
        RecyclerView list = page.findViewById(R.id.rcyList);
        // Nine permission rows are listed. The layout call creates their views so that the camera
        // row can be found by its text.
        idleUntil(() -> list.getAdapter().getItemCount() == 9);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        View camera = StartTest.withText(list, "相机");
        View row = (View) camera.getParent();
        assertEquals("开启", ((TextView) row.findViewById(R.id.switchTv)).getText().toString());
    }

    @Test
    public void aTextSizePickedIsSavedAndScalesTheScreens() {
        Activity page = Robolectric.buildActivity(AppTextSizeActivity.class).setup().get();
        SeekBar bar = page.findViewById(R.id.app_text_size_seekbar);
        // Progress 40 moves to 50 once tracking stops, and the title's text size becomes 18.
        bar.setProgress(40);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        assertEquals(50, bar.getProgress());
        assertEquals(18f, ((TextView) page.findViewById(R.id.tv_title)).getTextSize(), 0.01f);
        // Save stores level 1, starts MainActivity, and makes wrapped contexts use fontScale 18/16
        // = 1.125.
        page.findViewById(R.id.tvSave).performClick();
        try {
            assertEquals(1, SpUtils.getSpInt(AppTextSizeActivity.Key_APPTEXTSIZE, 0, AppTextSizeActivity.APPTEXTSIZEFILE));
            assertEquals(MainActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
            assertEquals(18f / 16f, LocaleContextWrapper.wrapContext(page).getResources().getConfiguration().fontScale, 0.001f);
        } finally {
            // Invalidated in finally, so the scaled context is not reused by later tests.
            LocaleContextWrapper.invalidate();
        }
    }

    @Test
    public void loggingOutFromSettingsEndsTheSession() {
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.tvLogout).performClick();
        // Logout must clear the login state that RoleHelper reports and open the login screen.
        assertFalse(RoleHelper.isLogin());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The decor view of the shown dialog that shows text. */
    private static View dialogShowing(String text) throws Exception {
        // A one-slot array lets the lambda record the view, since a lambda can capture only
        // effectively final locals.
        View[] found = new View[1];
        idleUntil(() -> {
            // Scans every shown dialog without stopping, so when several show the text the last
            // one listed wins. isShowing skips dialogs already dismissed.
            for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && shows(dialog.getWindow().getDecorView(), text)) {
                    found[0] = dialog.getWindow().getDecorView();
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Exact match only: "需处理:1" does not match "需处理". Hidden TextViews are ignored, and
     * contentEquals also accepts styled text.
     */
    private static boolean shows(View root, String text) {
        for (TextView view : StartTest.views(root, TextView.class)) {
            if (view.isShown() && text.contentEquals(view.getText())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void phoneCodesListTheCommonGroupThenLettersAndTheScrollerJumpsToALetter() {
        Activity page = Robolectric.buildActivity(CountryPhoneActivity.class,
                CountryPhoneActivity.makeIntent(loggedIn)).setup().get();
        // Idling the main looper lets the list's posted data load before the forced layout.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        // Position 0 is the common-regions header. Position 1 is the first entry under it, whose
        // second child shows +86.
        View header = list.getLayoutManager().findViewByPosition(0);
        assertEquals("常用国家/地区", ((TextView) header.findViewById(R.id.tvContent)).getText().toString());
        View mainland = list.getLayoutManager().findViewByPosition(1);
        assertEquals("+86", ((TextView) ((android.view.ViewGroup) mainland).getChildAt(1)).getText().toString());
        LetterFastScroller scroller = page.findViewById(R.id.fast_scroller);
        assertFalse(scroller.scrollToLetter("C"));
        assertTrue(scroller.scrollToLetter("Y"));
    }
}
