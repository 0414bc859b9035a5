/*
 * Chat screen for the customer-service team session, with every sub-view model bound to the same
 * session id. onCreate clears the unread count, loads up to 100 stored messages and registers two
 * NIM observers; onDestroy unregisters the same observer instances. Stored, status-changed and
 * received messages all pass through onMessages, which leaves it to MessageAdapter to decide which
 * messages belong to the session and scrolls to the end only when rows were added.
 */
package com.elrivia.sun.ui.activity.patient;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrivia.sun.databinding.PActivityMedicineHelperBinding;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.ui.activity.BaseFragmentActivity2;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.vm.InputLayoutViewModel;
import com.elrivia.sun.vm.RecordAudioViewModel;
import com.elrivia.sun.vm.StickerViewModel;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The customer-service assistant, the screen that the app's "contact customer service" links open:
 * its input bar (with the emoticon panel and hold-to-talk) sends to the customer-service session, whose
 * messages, sent and received, are listed as MessageAdapter's msg_* rows as they come.
 */
public class MedicineStoreActivity extends BaseFragmentActivity2 {
    /** The IM session of the customer-service assistant. */
    public static final String CUSTOMER_SERVICE_ID = "customer_service";

    public PActivityMedicineHelperBinding binding;
    public final MessageAdapter adapter = new MessageAdapter();

    /** The session's messages, sent or received, join the list as they come; received ones are then read. */
    private final Observer<IMMessage> statusObserver = message -> onMessages(Collections.singletonList(message));
    /**
     * Unread is cleared again only when the adapter took a message for this session, so messages
     * of other sessions keep their unread counts.
     */
    private final Observer<List<IMMessage>> receiveObserver = messages -> {
        if (onMessages(messages)) {
            NIMClient.getService(MsgService.class).clearUnreadCount(CUSTOMER_SERVICE_ID, SessionTypeEnum.Team);
        }
    };

    public static Intent intentForCustomerService(Context context) {
        return new Intent(context, MedicineStoreActivity.class);
    }

    public static void start(Context context) {
        context.startActivity(intentForCustomerService(context));
    }

    @Override
    public String getMidTitleString() {
        return "客服助手";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.p_activity_medicine_helper);
        binding.tvTitle.setText(getMidTitleString());
        binding.setInputLayout(new InputLayoutViewModel(CUSTOMER_SERVICE_ID));
        binding.input.setAudioVM(new RecordAudioViewModel(this, CUSTOMER_SERVICE_ID));
        binding.sticker.setData(new StickerViewModel(this, binding.sticker));
        binding.rvChat.setLayoutManager(new LinearLayoutManager(this));
        binding.rvChat.setAdapter(adapter);
        // Pull-to-refresh is off, so the first query's messages are all that is shown from
        // storage.
        binding.refreshLayout.setEnabled(false);
        MsgService msgService = NIMClient.getService(MsgService.class);
        // Clearing before the query marks the session read as soon as the screen opens.
        msgService.clearUnreadCount(CUSTOMER_SERVICE_ID, SessionTypeEnum.Team);
        // The query asks for offset 0 with a limit of 100.
        msgService.queryMessageList(CUSTOMER_SERVICE_ID, SessionTypeEnum.Team, 0, 100)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        // A null result becomes an empty list. The copy is then reversed, so rows
                        // are added in the opposite order to the query's answer, whatever the
                        // result code is.
                        List<IMMessage> oldestFirst = result == null ? new ArrayList<>() : new ArrayList<>(result);
                        Collections.reverse(oldestFirst);
                        onMessages(oldestFirst);
                    }
                });
        // Registration with true must be matched by the false calls in onDestroy.
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(statusObserver, true);
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(receiveObserver, true);
    }

    @Override
    protected void onDestroy() {
        // The same instances are passed with false; without this, NIM would keep calling into a
        // destroyed activity and its binding.
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(statusObserver, false);
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(receiveObserver, false);
        super.onDestroy();
    }

    /** Adds the rows of the session's new messages and shows the newest; true when any was added. */
    private boolean onMessages(List<IMMessage> messages) {
        // The adapter reports false when none of the messages became a row, and then there is no
        // scroll.
        if (!adapter.addMessages(CUSTOMER_SERVICE_ID, messages)) {
            return false;
        }
        // At least one row was just added, so getItemCount() - 1 is never negative here.
        binding.rvChat.scrollToPosition(adapter.getItemCount() - 1);
        return true;
    }
}
