package com.selnotor.main.im;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.base.ui.dialog.CommonDialog;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.http.ServiceFactory;
import com.elrivia.sun.http.callback.ApiCallback;
import com.elrivia.sun.module.AuthModule;
import com.elrivia.sun.server.StubServer;
import com.elrivia.sun.ui.activity.doctor.ChattingActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import io.ganguo.library.PreferenceUtils;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ChatListFragmentTest {

    private static <T> T await(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 500 && value.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return value.get();
    }

    private FragmentActivity host;
    private View root;

    @Before
    public void logIn() throws Exception {
        StubServer.ensureStarted();
        NIMClient.reset();
        HashMap<String, String> account = new HashMap<>();
        account.put("phone", "13800000001");
        account.put("password", "123456");
        AtomicReference<HashMap<String, String>> session = new AtomicReference<>();
        ServiceFactory.of(AuthModule.class).login(account).enqueue(new ApiCallback<HashMap<String, String>>() {
            @Override
            protected void handleResponse(HashMap<String, String> response) {
                session.set(response);
            }
        });
        PreferenceUtils.putString("TOKEN", await(session::get).get("token"));
    }

    private RecyclerView showList() throws InterruptedException {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChatListFragment fragment = new ChatListFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        root = fragment.getView();
        RecyclerView list = root.findViewById(R.id.chatListRecyclerView);
        await(() -> list.getAdapter().getItemCount() > 0 || root.findViewById(R.id.chatListEmptyView).getVisibility() == View.VISIBLE ? true : null);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1600);
        return list;
    }

    private void receive(String text) {
        IMMessage message = MessageBuilder.createTextMessage("team_302", SessionTypeEnum.Team, text);
        message.setFromAccount("patient_302");
        NIMClient.getService(MsgService.class).receive(message);
    }

    @Test
    public void aReceivedMessageShowsWithItsPatientAndUnreadCountAndOpensTheChat() throws Exception {
        receive("医生您好");
        RecyclerView list = showList();

        View row = list.getChildAt(0);
        assertEquals("周女士", ((TextView) row.findViewById(R.id.tvUserName)).getText().toString());
        assertEquals("医生您好", ((TextView) row.findViewById(R.id.tvMsgContent)).getText().toString());
        assertEquals("1", ((TextView) row.findViewById(R.id.tvUnreadMsgCount)).getText().toString());

        row.performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(ChattingActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("team_302", started.getStringExtra("tid"));
    }

    @Test
    public void markAllReadAsksFirstThenClearsTheUnreadCount() throws Exception {
        receive("医生您好");
        receive("在吗");
        showList();
        MsgService msgService = NIMClient.getService(MsgService.class);
        assertEquals(2, msgService.getUnreadCountBySessionType(SessionTypeEnum.Team));

        root.findViewById(R.id.tvReadAllBtn).performClick();
        CommonDialog dialog = (CommonDialog) ShadowDialog.getLatestDialog();
        assertEquals(2, msgService.getUnreadCountBySessionType(SessionTypeEnum.Team));
        dialog.getRightBtnClickListener().invoke();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, msgService.getUnreadCountBySessionType(SessionTypeEnum.Team));
    }

    @Test
    public void withNoConversationTheEmptyViewInvitesPatients() throws Exception {
        showList();
        View empty = root.findViewById(R.id.chatListEmptyView);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("您还没有患者，赶快去邀请吧", ((TextView) empty.findViewById(R.id.tvChatListDes)).getText().toString());
        assertEquals(View.VISIBLE, empty.findViewById(R.id.tvChatListInviteAppointment).getVisibility());
    }
}
