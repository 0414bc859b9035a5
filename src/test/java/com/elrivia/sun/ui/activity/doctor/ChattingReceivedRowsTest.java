package com.elrivia.sun.ui.activity.doctor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;

import com.elrivia.sun.databinding.MsgReceiveDrugorderBinding;
import com.elrivia.sun.databinding.MsgReceiveStickerBinding;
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

/** Received messages other than text arrive in the open chat and show in their own rows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ChattingReceivedRowsTest {

    private static android.view.View receive(String tid, String attachment) {
        NIMClient.reset();
        Application app = RuntimeEnvironment.getApplication();
        ChattingActivity.makeIntent(app, tid);
        ChattingActivity activity = Robolectric.buildActivity(ChattingActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();

        IMMessage message = new IMMessage(tid, SessionTypeEnum.Team, MsgTypeEnum.custom, System.currentTimeMillis());
        message.setAttachStr(attachment);
        message.setFromAccount("patient_" + tid);
        message.setFromNick("王阿姨");
        NIMClient.getService(MsgService.class).receive(message);
        shadowOf(Looper.getMainLooper()).idle();
        activity.binding.recyclerView.measure(0, 0);
        activity.binding.recyclerView.layout(0, 0, 1080, 1600);
        return activity.binding.recyclerView.getChildAt(0);
    }

    @Test
    public void aReceivedStickerShowsInItsRowWithTheSendersName() {
        MsgReceiveStickerBinding row = DataBindingUtil.bind(receive("team_311", "{\"type\":\"3\",\"data\":\"sticker/ajmd001.png\"}"));
        assertEquals("王阿姨", row.tvName.name.getText().toString());
    }

    @Test
    public void aReceivedDrugOrderShowsItsRecordDoctorDrugsAndStatus() {
        MsgReceiveDrugorderBinding row = DataBindingUtil.bind(receive("team_312", "{\"type\":\"102\",\"record_name\":\"张三\","
                + "\"doctor_name\":\"李医生\",\"0drug\":\"阿莫西林胶囊\",\"0drug_num\":\"x2\",\"status_display\":\"待支付\"}"));
        String shown = texts(row.getRoot());
        for (String expected : new String[]{"张三", "李医生", "阿莫西林胶囊", "x2", "待支付"}) {
            assertEquals(expected, true, shown.contains(expected));
        }
        assertEquals("王阿姨", row.tvName.name.getText().toString());
    }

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
