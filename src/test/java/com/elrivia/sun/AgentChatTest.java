/*
 * Logs in, opens the main screen from the intent login started and taps the Mine tab. It then taps
 * the agent entry until a chat screen is started, builds that chat screen and sends a text. The
 * text is checked both in the chat's list and in the messages stored for the agent team session.
 */
package com.elrivia.sun;

import static com.elrivia.sun.StartTest.idleUntil;
import static com.elrivia.sun.StartTest.login;
import static com.elrivia.sun.StartTest.nextStarted;
import static com.elrivia.sun.StartTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.databinding.MsgSentTextBinding;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.server.StubServer;
import com.elrivia.sun.ui.activity.LoginActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.selnotor.main.MainActivity;
import com.selnotor.main.mine.agent.ChattingAgentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Chat with my agent, opened from the Mine tab's "contact my agent". */
@RunWith(RobolectricTestRunner.class)
public class AgentChatTest {

    @Test
    public void contactMyAgentOpensTheAgentChatWhichSendsText() throws Exception {
        StubServer.ensureStarted();
        NIMClient.reset();
        LoginActivity loggedIn = login(StartTest.DOCTOR_PHONE, StartTest.DOCTOR_PASSWORD);
        idleUntil(loggedIn::isFinishing);
        // The main screen is built from the intent the login screen started.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, nextStarted(loggedIn)).setup().get();
        withText(main.getWindow().getDecorView(), "我的").performClick();
        // The Mine tab asks the server for my agent; a tap before it answers only says so.
        idleUntil(() -> {
            View agent = main.findViewById(R.id.mine_my_agent_layout);
            if (agent != null && agent.isShown()) {
                // Each poll first lets the main looper run 600 ms, then taps and looks for a
                // started activity; polling goes on until one appears.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
                agent.performClick();
                // This goes into the field because a lambda cannot assign a local variable.
                chat = nextStarted(main);
            }
            return chat != null;
        });
        assertEquals(ChattingAgentActivity.class.getName(), chat.getComponent().getClassName());

        // Built without visible(), so the RecyclerView gets no layout on its own.
        ChattingAgentActivity activity = Robolectric.buildActivity(ChattingAgentActivity.class, chat).setup().get();
        View root = activity.getWindow().getDecorView();
        withText(root, "张助理");
        assertTrue(withText(root, "表情").isShown());
        activity.getEvInput().setText("请帮我安排明天的会诊");
        activity.findViewById(R.id.sendBtn).performClick();
        RecyclerView list = activity.findViewById(R.id.chatRecyclerView);
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        // Measuring and laying out by hand makes the RecyclerView create the row read below.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1600);

        MsgSentTextBinding row = DataBindingUtil.bind(list.getChildAt(0));
        assertEquals("请帮我安排明天的会诊", row.tvContent.getText().toString());
        List<IMMessage> stored = new ArrayList<>();
        // The assertion below reads the list right after this call, so it counts on the callback
        // having run by then.
        NIMClient.getService(MsgService.class).queryMessageList("team_agent_1", SessionTypeEnum.Team, 0, 10)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        stored.addAll(result);
                    }
                });
        assertEquals("请帮我安排明天的会诊", stored.get(0).getContent());
    }

    /**
     * Set inside the idleUntil lambda above; null until the agent tap starts an activity.
     */
    private Intent chat;
}
