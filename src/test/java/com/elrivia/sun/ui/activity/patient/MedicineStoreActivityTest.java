package com.elrivia.sun.ui.activity.patient;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The customer-service assistant that "contact customer service" opens. */
@RunWith(RobolectricTestRunner.class)
public class MedicineStoreActivityTest {

    @Test
    public void aTypedQuestionIsSentToTheCustomerServiceSession() {
        NIMClient.reset();
        Application app = RuntimeEnvironment.getApplication();
        MedicineStoreActivity screen = Robolectric.buildActivity(MedicineStoreActivity.class,
                MedicineStoreActivity.intentForCustomerService(app)).setup().get();
        assertEquals("客服助手", screen.binding.tvTitle.getText().toString());

        screen.binding.input.inputText.setText("处方何时发货");
        shadowOf(Looper.getMainLooper()).idle();
        screen.binding.input.btnSend.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("", screen.binding.input.inputText.getText().toString());
        List<IMMessage> stored = new ArrayList<>();
        NIMClient.getService(MsgService.class).queryMessageList(MedicineStoreActivity.CUSTOMER_SERVICE_ID,
                SessionTypeEnum.Team, 0, 10).setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        stored.addAll(result);
                    }
                });
        assertEquals(1, stored.size());
        assertEquals("处方何时发货", stored.get(0).getContent());
    }
}
