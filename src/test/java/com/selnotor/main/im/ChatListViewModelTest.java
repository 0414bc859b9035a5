package com.selnotor.main.im;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.elrivia.sun.http.ServiceFactory;
import com.elrivia.sun.http.callback.ApiCallback;
import com.elrivia.sun.module.AuthModule;
import com.elrivia.sun.server.StubServer;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.selnotor.common.base.BaseApplication;

import io.ganguo.library.PreferenceUtils;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ChatListViewModelTest {

    private static <T> T await(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 500 && value.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return value.get();
    }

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

    @Test
    public void aReceivedMessageShowsAsAConversationWithItsPatientAndUnreadCount() throws Exception {
        IMMessage message = MessageBuilder.createTextMessage("team_302", SessionTypeEnum.Team, "医生您好");
        message.setFromAccount("patient_302");
        NIMClient.getService(MsgService.class).receive(message);

        ChatListViewModel vm = new ChatListViewModel();
        vm.getChatList(false);
        List<ChatListItemBean> list = await(() -> vm.getChatListData().getValue()).getSecond();

        assertEquals(1, list.size());
        assertEquals("周女士", list.get(0).getUserName());
        assertEquals("医生您好", list.get(0).getMsgContent());
        assertEquals(1, list.get(0).getUnReadCount());
    }

    @Test
    public void noConversationAtAllMeansNoPatientYet() {
        ChatListViewModel vm = new ChatListViewModel();
        vm.getChatList(false);
        assertEquals(Integer.valueOf(1), vm.getEmptyType().getValue());
    }
}
