/*
 * Checks that messages other than plain text, received in an open team chat, are drawn with their
 * own row layouts. Each case goes through receive(), which resets the IM client and opens a fresh
 * chat for the team id. It then delivers one message from a patient with a display nick, lays out
 * the list and returns the first row. The tests either bind that row to the expected layout or
 * collect its visible text with texts(). The voice case also taps the row and checks the playback
 * state and the unread dot.
 */
package com.elrivia.sun.ui.activity.doctor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;

import com.elrivia.sun.databinding.MsgReceiveAudioBinding;
import com.elrivia.sun.databinding.MsgReceiveDrugorderBinding;
import com.elrivia.sun.databinding.MsgReceiveStickerBinding;
import com.elrivia.sun.entity.im.MsgHandler;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.selnotor.common.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Received messages other than text arrive in the open chat and show in their own rows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ChattingReceivedRowsTest {

    /**
     * Custom messages carry their content as a JSON attachment string; the tests vary its type
     * field to get different rows.
     */
    private static android.view.View receive(String tid, String attachment) {
        return receive(tid, MsgTypeEnum.custom, attachment, null);
    }

    private static android.view.View receive(String tid, MsgTypeEnum type, String attachment, java.util.Map<String, Object> extension) {
        // Resetting and opening a new activity on each call is what lets child 0 be taken as the
        // message just sent.
        NIMClient.reset();
        Application app = RuntimeEnvironment.getApplication();
        ChattingActivity.makeIntent(app, tid);
        ChattingActivity activity = Robolectric.buildActivity(ChattingActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();

        IMMessage message = new IMMessage(tid, SessionTypeEnum.Team, type, System.currentTimeMillis());
        message.setAttachStr(attachment);
        // The extension may be null; only the voice case passes one, with the duration in seconds.
        message.setRemoteExtension(extension);
        message.setFromAccount("patient_" + tid);
        message.setFromNick("王阿姨");
        NIMClient.getService(MsgService.class).receive(message);
        shadowOf(Looper.getMainLooper()).idle();
        activity.binding.recyclerView.measure(0, 0);
        // Attaches the first row, as in the other chat tests: measure unspecified, then lay out at
        // 1080x1600.
        activity.binding.recyclerView.layout(0, 0, 1080, 1600);
        return activity.binding.recyclerView.getChildAt(0);
    }

    @Test
    public void aReceivedStickerShowsInItsRowWithTheSendersName() {
        MsgReceiveStickerBinding row = DataBindingUtil.bind(receive("team_311", "{\"type\":\"3\",\"data\":\"sticker/ajmd001.png\"}"));
        // The name shown comes from the nick set in receive(), not from the account.
        assertEquals("王阿姨", row.tvName.name.getText().toString());
    }

    @Test
    public void aReceivedDrugOrderShowsItsRecordDoctorDrugsAndStatus() {
        // Drug fields are keyed with a leading index, so 0drug and 0drug_num describe the order's
        // first drug.
        MsgReceiveDrugorderBinding row = DataBindingUtil.bind(receive("team_312", "{\"type\":\"102\",\"record_name\":\"张三\","
                + "\"doctor_name\":\"李医生\",\"0drug\":\"阿莫西林胶囊\",\"0drug_num\":\"x2\",\"status_display\":\"待支付\"}"));
        String shown = texts(row.getRoot());
        // The last expected text is not in the attachment, so this also checks the row's own fixed
        // text.
        for (String expected : new String[]{"张三", "李医生", "阿莫西林胶囊", "x2", "待支付", "查看订单"}) {
            assertEquals(expected, true, shown.contains(expected));
        }
        assertEquals("王阿姨", row.tvName.name.getText().toString());
    }

    @Test
    public void aReceivedVoiceShowsItsLengthAndATapPlaysItAndClearsItsUnreadDot() {
        String path = "/sdcard/voice_313.aac";
        // Registers 12000 ms of media for the path, so ShadowMediaPlayer has data to prepare when
        // the tap plays it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(12000, 0));
        java.util.Map<String, Object> extension = new java.util.HashMap<>();
        extension.put("duration", 12);
        MsgReceiveAudioBinding row = DataBindingUtil.bind(receive("team_313", MsgTypeEnum.audio, path, extension));
        // The extension's 12 seconds show as 12 followed by a double quote.
        assertEquals("12\"", row.messageItemAudioDuration.getText().toString());
        // The dot is visible for a received voice that has not been played.
        assertEquals(android.view.View.VISIBLE, row.ivCount.getVisibility());

        row.messageItemAudioContainer.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the tap, MsgHandler reports this message's id as the one playing.
        assertEquals(row.getData().getMsgId(), MsgHandler.getPlayingId());
        ChattingActivity chat = (ChattingActivity) row.getRoot().getContext();
        // Lays the list out again so the row updated after the tap is attached. getBinding then
        // reads the binding already on that view instead of creating a new one.
        chat.binding.recyclerView.measure(0, 0);
        chat.binding.recyclerView.layout(0, 0, 1080, 1600);
        MsgReceiveAudioBinding again = DataBindingUtil.getBinding(chat.binding.recyclerView.getChildAt(0));
        assertEquals(android.view.View.GONE, again.ivCount.getVisibility());
    }

    @Test
    public void rowsOfScalesTimesFilesRepliesAndCardsShowTheirContent() {
        // Each entry is the attachment JSON followed by the texts its row must show. In the last
        // entry, info_sum is 2 and both 0scaleName and 1scaleName must appear, each after a dot
        // prefix.
        String[][] rows = {
                {"{\"type\":\"107\",\"attachment_type\":\"SCALE_COMMIT\",\"scale_title\":\"焦虑自评量表\",\"content\":\"总分 45\"}",
                        "焦虑自评量表", "总分 45", "查看详情"},
                {"{\"type\":\"109\",\"attachment_type\":\"AppointmentTimePatient\",\"title\":\"已选择就诊时间\",\"time\":\"12月20日 14:00\"}",
                        "已选择就诊时间", "12月20日 14:00", "查看详情"},
                {"{\"type\":\"123\",\"title\":\"请完善就诊人信息\",\"content\":\"以便医生开具处方\"}",
                        "请完善就诊人信息", "以便医生开具处方"},
                {"{\"type\":\"104\",\"attachment_type\":\"DOCTOR_AUTO_REPLY\",\"content\":\"医生正在门诊，稍后回复\"}",
                        "医生正在门诊，稍后回复"},
                {"{\"type\":\"129\",\"title\":\"推荐以下量表\",\"info_sum\":\"2\",\"0scaleName\":\"焦虑自评量表\",\"1scaleName\":\"抑郁自评量表\"}",
                        "推荐以下量表", "· 焦虑自评量表", "· 抑郁自评量表", "复制"},
        };
        for (String[] row : rows) {
            // The team id is reused; receive() resets the client and opens a new chat each time,
            // so rows from earlier entries do not pile up.
            String shown = texts(receive("team_314", row[0]));
            for (int i = 1; i < row.length; i++) {
                assertEquals(row[i] + " in " + shown, true, shown.contains(row[i]));
            }
        }
        // A file message shows just the file name, without the directory from the path.
        assertEquals(true, texts(receive("team_315", MsgTypeEnum.file, "/sdcard/检查报告.pdf", null)).contains("检查报告.pdf"));
    }

    /**
     * Joins the text of every visible TextView in depth-first order, each followed by '|'. Only
     * the view's own visibility is checked, so a visible TextView inside a hidden parent is still
     * included.
     */
    private static String texts(android.view.View view) {
        StringBuilder all = new StringBuilder();
        if (view instanceof android.widget.TextView && view.getVisibility() == android.view.View.VISIBLE) {
            all.append(((android.widget.TextView) view).getText()).append('|');
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
