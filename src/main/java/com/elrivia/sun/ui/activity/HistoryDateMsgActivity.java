/*
 * Shows a read-only history of one chat session, either team or one-to-one, by pulling pages of
 * messages from the NIM message service into a MessageAdapter. Pull-to-refresh fetches messages
 * older than the first one shown. The adapter's load-more callback fetches messages newer than the
 * last one shown, or newer than the intent's start date while the list is empty. Each page is
 * converted to TextMsg items, merged with the current list and redrawn. isLoading keeps load-more
 * requests from overlapping, and isFinish records when the newer direction has run out.
 */
package com.elrivia.sun.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elrivia.sun.databinding.PActivityNoticeBinding;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.JConsulting;
import com.elrivia.sun.entity.handler.AppointmentHandler;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.entity.im.TextMsgFactory;
import com.elrivia.sun.im.ChatSessionInfo;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.core.LoadMoreListener;
import com.elrivia.sun.util.HistoryEventHandler;
import com.elrivia.sun.vm.ChatItem;
import com.google.common.base.Strings;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.tendcloud.dot.DotOnclickListener;

import java.util.ArrayList;
import java.util.List;

public class HistoryDateMsgActivity extends BaseFragmentActivity2 implements ChatSessionInfo, SwipeRefreshLayout.OnRefreshListener {
    public PActivityNoticeBinding binding;
    private HistoryEventHandler eventHandler;
    private MessageAdapter mChatAdapter;
    private boolean isLoading = false;
    private boolean isFinish = false;
    /**
     * Page size for both directions. It also decides the end: a newer-direction reply with fewer
     * than 36 messages marks the history finished.
     */
    private int size = 36;

    /**
     * The extra keys written here must match the getters below. isDone is read back by isTeam as
     * the team/one-to-one switch.
     */
    public static Intent makeIntent(Context context, AppointmentOrderDetail data, String dataId, boolean isDone, long date) {
        Intent intent = new Intent(context, HistoryDateMsgActivity.class);
        intent.putExtra("DATA", (android.os.Parcelable) data);
        intent.putExtra("DATA_ID", dataId);
        intent.putExtra("IS_DONE", isDone);
        intent.putExtra("DATE", date);
        return intent;
    }

    public long appointmentId() {
        // Returns -1 when the intent carries no appointment.
        return getData() == null ? -1 : (int)getData().getId();
    }

    public AppointmentOrderDetail getData() {
        return getIntent().getParcelableExtra("DATA");
    }

    private String getImId() {
        return getIntent().getStringExtra("DATA_ID");
    }

    private boolean isTeam() {
        // A missing extra defaults to true, which means a team session.
        return getIntent().getBooleanExtra("IS_DONE", true);
    }

    private long getDate(){
        return getIntent().getLongExtra("DATE", 0);
    }

    /**
     * Going up, the anchor is the first item's time, or the current time on an empty list. Going
     * down, it is the last item's time plus one, or DATE on an empty list. For a last item at 5000
     * ms, the query starts at 5001. If an item is not a TextMsg, the cast fails and the default
     * time is kept.
     */
    private long getReferenceTime(boolean isUp) {
        long time = isUp ? System.currentTimeMillis() : getDate();
        if (mChatAdapter != null && mChatAdapter.size() > 0) {
            try {
                time = isUp ? ((TextMsg) mChatAdapter.get(0)).getTime() : ((TextMsg) mChatAdapter.get(mChatAdapter.size() - 1)).getTime() + 1;
            }catch (ClassCastException e){
                e.printStackTrace();
            }
        }
        return time;
    }

    private void getRefreshMsg(final boolean isUp) {
        MsgService msgService = NIMClient.getService(MsgService.class);
        long time = getReferenceTime(isUp);
        // The empty message only carries the session id, session type and anchor time for the
        // query.
        IMMessage anchor = MessageBuilder.createEmptyMessage(getImId(), getType(), time);
        final InvocationFuture<List<IMMessage>> future;
        if (isUp){
            // Asks for up to size messages older than the anchor.
            future = msgService.pullMessageHistory(anchor, size, true);
        } else{
            // Load newer messages after the anchor time
            future = msgService.pullMessageHistoryEx(anchor, System.currentTimeMillis(), size, QueryDirectionEnum.QUERY_NEW, true);
        }
        future.setCallback(new RequestCallback<List<IMMessage>>() {
            @Override
            public void onSuccess(List<IMMessage> msgs) {
                List<TextMsg> temp = new ArrayList<>();
                if (isUp){
                    // Walks the reply from last to first, which reverses its order before the
                    // block is put in front of the existing items.
                    for (int i = msgs.size() - 1; i >= 0; i--) {
                        TextMsg message = TextMsgFactory.fromYXMessage(msgs.get(i));
                        // Messages that convert to null or have no message id are dropped. They
                        // still count toward msgs.size() in the end check.
                        if (message != null && !Strings.isNullOrEmpty(message.getMsgId())) {
                            temp.add(message);
                        }
                    }
                } else {
                    for (IMMessage msg : msgs) {
                        TextMsg message = TextMsgFactory.fromYXMessage(msg);
                        if (message != null && !Strings.isNullOrEmpty(message.getMsgId())) {
                            temp.add(message);
                        }
                    }
                }
                // With nothing usable the list is left alone, but the end flag and spinner below
                // are still updated.
                if (!temp.isEmpty()) {
                    List list = new ArrayList<>();
                    int scrollTo = 0;
                    if (mChatAdapter.size() > 0) {
                        List<ChatItem> old = mChatAdapter.getData();
                        if (isUp){
                            list.addAll(temp);
                            list.addAll(old);
                            // After prepending, say, 20 older items, position 20 is the item that
                            // was on top before. Scrolling it to offset 0 keeps the view where the
                            // user was reading.
                            scrollTo = temp.size();
                        } else {
                            list.addAll(old);
                            list.addAll(temp);
                        }
                    } else {
                        list.addAll(temp);
                    }

                    // The adapter is rebuilt from the merged list with a full redraw, not an
                    // insert notification.
                    mChatAdapter.clear();
                    mChatAdapter.addAll(list);
                    mChatAdapter.notifyDataSetChanged();
                    if (scrollTo > 0){
                        ((LinearLayoutManager) binding.rvChat.getLayoutManager()).scrollToPositionWithOffset(scrollTo, 0);
                    }
                }
                // Once true, isFinish stays true. Only newer-direction pages can set it, and
                // upward pulls never do: asking for 36 and getting 10 ends it.
                if (!isFinish) {
                    isFinish = !isUp && msgs.size() < size;
                }
                // The adapter is told the load is done along with the end flag, and the spinner is
                // stopped for either direction.
                mChatAdapter.onFinishLoadMore(isFinish);
                binding.refreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailed(int code) {
                // On failure or exception, the load is reported done and the spinner is stopped, so
                // a later load can ask again. The list and the end flag stay unchanged.
                mChatAdapter.onFinishLoadMore(isFinish);
                binding.refreshLayout.setRefreshing(false);
            }

            @Override
            public void onException(Throwable exception) {
                // Same handling as onFailed.
                mChatAdapter.onFinishLoadMore(isFinish);
                binding.refreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set before initView, since every view access goes through it.
        binding = DataBindingUtil.setContentView(this, com.elrivia.sun.doctor.R.layout.p_activity_notice);
        initView();
    }

    private void initView() {
        binding.askService.setVisibility(View.GONE);
        binding.setTitle("历史记录");

        binding.tvMore.setVisibility(View.INVISIBLE);

        binding.ivBlankpage.setImageResource(com.elrivia.sun.doctor.R.drawable.blank_page_grey_launcher);
        binding.tvBlankpage.setText("暂无历史记录");

        binding.tvBack.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> finish()));

        initChat();
    }

    private void initChat() {
        binding.rvChat.setLayoutManager(new LinearLayoutManager(this));
        // In team mode a JConsulting is built from the appointment's doctor and patient, so the
        // DATA extra must be present. Otherwise getData() returns null here.
        if (!isTeam()) {
            mChatAdapter = new MessageAdapter();
        } else {
            JConsulting session = new JConsulting();
            session.setDoctor(getData().getDoctor());
            session.setPatient(getData().getPatient());
            session.setDoctor_remark(getData().getPatient().getDoctor_remark());
            mChatAdapter = new MessageAdapter(session);
        }
        mChatAdapter.setHistory(true);
        mChatAdapter.setLoadMoreListener(new LoadMoreListener() {
            @Override
            protected void onLoadMore() {
                binding.llBlankpage.setVisibility(View.GONE);
                // The isLoading guard skips repeated load-more calls while a request is pending.
                // onFinishLoadMore clears it.
                if (!isLoading) {
                    getRefreshMsg(false);
                    isLoading = true;
                }
            }

            @Override
            protected void onFinishLoadMore() {
                super.onFinishLoadMore();
                isLoading = false;
                // The blank page is re-evaluated after every finished load, because onLoadMore hid
                // it first.
                refreshEmptyIndicator();
            }
        });
        binding.rvChat.setAdapter(mChatAdapter);
        // Returning true while refreshing consumes the touch, so the list can't be scrolled during
        // a pull.
        binding.rvChat.setOnTouchListener((v, event) -> binding.refreshLayout.isRefreshing());
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setColorSchemeColors(getResources().getColor(com.mobile.auth.R.color.colorPrimaryDark));
    }

    @Override
    public int getDuration() {
        return 0;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered in onResume and unregistered in onPause, so the handler is only active while
        // the screen is in front.
        eventHandler = HistoryEventHandler.register(getSupportFragmentManager(), "FROM_CHAT");
    }

    protected void refreshEmptyIndicator() {
        if (mChatAdapter == null || mChatAdapter.isEmpty()) {
            binding.llBlankpage.setVisibility(View.VISIBLE);
        } else {
            binding.llBlankpage.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean enablePush() {
        return true;
    }

    @Override
    public boolean shouldAskServer() {
        return false;
    }

    @Override
    public String getTargetP2PId() {
        // For a team, the peer id comes from the appointment through AppointmentHandler. For
        // one-to-one, DATA_ID itself is the peer id. getTeamId returns DATA_ID in both cases.
        if (isTeam()) {
            return AppointmentHandler.getTargetP2PId(getData());
        } else {
            return getImId();
        }
    }

    @Override
    public String getTeamId() {
        return getImId();
    }

    @Override
    public SessionTypeEnum getType() {
        return isTeam() ? SessionTypeEnum.Team : SessionTypeEnum.P2P;
    }

    @Override
    protected void onPause() {
        super.onPause();
        HistoryEventHandler.unregister(eventHandler);
    }

    @Override
    public void onRefresh() {
        // Setting isLoading first makes a load-more that arrives during the pull skip its request
        // until the adapter's onFinishLoadMore clears the flag.
        isLoading = true;
        getRefreshMsg(true);
    }
}
