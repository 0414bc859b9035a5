/*
 * Checks that DTDChattingFragment, given a team id through its args, shows a message the team
 * already holds as a received-text row. The message goes into the NIMClient message service before
 * the fragment is created, so the row comes from what the service holds when the fragment starts.
 */
package com.elrivia.sun.ui.fragment.doctor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.databinding.MsgReceiveTextBinding;
import com.elrivia.sun.entity.ImRecordIndex;
import com.google.gson.Gson;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DTDChattingFragmentTest {

    @Test
    public void theReferralChatShowsTheOtherDoctorsMessageInItsRow() {
        // NIMClient is reset before the message is received, so the single row checked below
        // belongs to this test.
        NIMClient.reset();
        IMMessage earlier = MessageBuilder.createTextMessage("team_ref_1", SessionTypeEnum.Team, "患者资料已上传");
        earlier.setFromAccount("doctor_ref");
        NIMClient.getService(MsgService.class).receive(earlier);

        DTDChattingFragment fragment = new DTDChattingFragment();
        // The ImRecordIndex is parsed from JSON, so only its tid is set. That tid must match the
        // message's team for the row to appear.
        fragment.setArguments(DTDChattingFragment.getArgs(new Gson().fromJson("{\"tid\":\"team_ref_1\"}", ImRecordIndex.class)));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Idling the main looper runs the posted loading work before the list is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = (RecyclerView) ((android.view.ViewGroup) fragment.requireView()).getChildAt(0);
        // measure(0, 0) passes UNSPECIFIED specs. The layout then gives the list a 1080x1600
        // frame, so it binds its first child.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1600);

        // Binding the first child as MsgReceiveTextBinding requires that row to use the
        // receive-text layout.
        MsgReceiveTextBinding row = DataBindingUtil.bind(list.getChildAt(0));
        assertEquals("患者资料已上传", row.tvContent.getText().toString());
    }
}
