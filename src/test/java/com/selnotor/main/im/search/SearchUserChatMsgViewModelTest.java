/*
 * Checks that a search within one team chat returns only that chat's messages containing the term,
 * newest first. Messages are passed to the message service's receive, a view model is pointed at
 * one chat, the search runs, the main looper is drained, and the LiveData list is then read and
 * checked.
 */
package com.selnotor.main.im.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.selnotor.common.base.BaseApplication;
import com.selnotor.main.im.ChatListItemBean;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SearchUserChatMsgViewModelTest {

    /**
     * Builds a team text message for the given team id, sets a fixed sender and the given
     * timestamp, and passes it to receive.
     */
    private static void deliver(String tid, String text, long time) {
        IMMessage message = MessageBuilder.createTextMessage(tid, SessionTypeEnum.Team, text);
        message.setFromAccount("patient");
        message.setTime(time);
        NIMClient.getService(MsgService.class).receive(message);
    }

    @Test
    public void searchingOneChatFindsItsMatchingMessagesNewestFirst() {
        // Reset first so state left by earlier tests cannot change the counts asserted below.
        NIMClient.reset();
        deliver("team_301", "头痛三天了", 1000);
        deliver("team_301", "今天好多了", 2000);
        deliver("team_302", "也有点头痛", 3000);
        deliver("team_301", "晚上还是头痛", 4000);

        SearchUserChatMsgViewModel vm = new SearchUserChatMsgViewModel();
        vm.setLocalUserItem(new ChatListItemBean("team_301", "", "李患者", "李患者", 0, 0, "", "", false, 0, false, null));
        vm.searchChatHistory("头痛", null);
        // Drains tasks queued on the main looper so results the search delivers there are in place
        // before getValue.
        shadowOf(Looper.getMainLooper()).idle();

        List<IMMessage> found = vm.getChatListData().getValue();
        // The term appears in three texts, but the one at 3000 is in team_302 and the one at 2000
        // lacks it. That leaves 4000 and 1000, in that order.
        assertEquals(2, found.size());
        assertEquals("晚上还是头痛", found.get(0).getContent());
        assertEquals("头痛三天了", found.get(1).getContent());
    }
}
