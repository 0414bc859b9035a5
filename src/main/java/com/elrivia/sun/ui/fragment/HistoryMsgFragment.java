/*
 * Searches a consult's chat history by keyword and lists the matching messages. Editing etInput
 * stores the keyword; a changed non-empty keyword clears the adapter and starts a NIM
 * searchMessageHistory request anchored at the time of the last shown result, and the adapter's
 * load-more callback requests further pages. Results are appended in arrival order, and a result
 * that arrives after the keyword has changed is dropped. A short one-to-one page continues the
 * search in the helper team session of the current role. TypeVisible switches between the
 * search-type panel and the result list, and the panel's buttons open the date-pick and media
 * history screens for the same consult.
 */
package com.elrivia.sun.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrivia.auto.Factory;
import com.elrivia.sun.RoleHelper;
import com.elrivia.sun.databinding.FragmentHistoryMsgBinding;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.JConsulting;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.entity.im.TextMsgFactory;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.core.LoadMoreListener;
import com.google.common.base.Strings;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.tendcloud.dot.DotOnclickListener;

import io.ganguo.library.dialog.LoadingDialogUtils;
import io.ganguo.library.util.Systems;

import java.util.ArrayList;
import java.util.List;

@Factory(id = "HistoryMsgFragment", type = BaseFragment.class)
public class HistoryMsgFragment extends BaseFragment implements View.OnClickListener {

    public static final String TAG = HistoryMsgFragment.class.getSimpleName();
    public MessageAdapter adapter;
    public FragmentHistoryMsgBinding binding;
    /**
     * Set by refreshData and onLoadMore before a search runs, and cleared in onFinishLoadMore.
     */
    protected boolean isLoading = false;
    /**
     * Null until the first edit, and "" after the input is cleared; onLoadMore searches only when
     * it is non-empty.
     */
    private String keyword;
    /**
     * Page size for each search; a page shorter than this ends a team search or moves a one-to-one
     * search on to the helper session.
     */
    private int size = 36;

    /**
     * true hides the panel, shows the result list, focuses the input and shows the keyboard; false
     * does the reverse and hides the keyboard.
     */
    private void TypeVisible(boolean value) {
        this.binding.llSearchType.setVisibility(value?View.GONE:View.VISIBLE);
        this.binding.tvSearchTitle.setVisibility(value?View.GONE:View.VISIBLE);
        this.binding.llSearch.setVisibility(value?View.GONE:View.VISIBLE);
        this.binding.flList.setVisibility(value?View.VISIBLE:View.GONE);

        if(value){
            this.binding.etInput.requestFocus();
            Systems.showKeyboard(this.binding.etInput);
        }else {
            this.binding.etInput.clearFocus();
            Systems.hideKeyboard(getContext());
        }
    }

    /**
     * Uses the same keys as HistoryMediaFragment.getArgs; IS_DONE holds the transfer flag that
     * isTeam reads.
     */
    public static Bundle getArgs(AppointmentOrderDetail data, String imid, boolean transfer) {
        Bundle args = new Bundle();
        args.putString("FRAGMENT_NAME", TAG);
        args.putString("DATA_ID", imid);
        args.putBoolean("IS_DONE", transfer);
        args.putParcelable("DATA", data);
        return args;
    }

    private AppointmentOrderDetail getData() {
        return getArguments().getParcelable("DATA");
    }

    private String getImId() {
        return getArguments().getString("DATA_ID");
    }

    /**
     * Returns the last result's time, or the passed time when the adapter is empty, or now when
     * the last item is not a TextMsg.
     */
    private long getRefreshReferenceTime(long time) {
        if (this.adapter != null && this.adapter.size() > 0) {
            try {
                time = ((TextMsg) this.adapter.get(this.adapter.size() - 1)).getTime();
            } catch (ClassCastException e) {
                time = System.currentTimeMillis();
            }
        }
        return time;
    }

    private void initView() {

        // The screen opens on the search-type panel, not the result list.
        TypeVisible(false);

        JConsulting consulting;
        // Team mode needs the DATA argument and its patient to build the JConsulting.
        if (!this.isTeam()) {
            this.adapter = new MessageAdapter();
        } else {
            consulting = new JConsulting();
            consulting.setDoctor(getData().getDoctor());
            consulting.setPatient(getData().getPatient());
            consulting.setDoctor_remark(getData().getPatient().getDoctor_remark());
            this.adapter = new MessageAdapter(consulting);
        }
        this.adapter.setLoadMoreListener(new LoadMoreListener() {

            @Override
            protected void onFinishLoadMore() {
                super.onFinishLoadMore();
                isLoading = false;
                HistoryMsgFragment.this.refreshEmptyIndicator();
            }

            @Override
            protected void onLoadMore() {
                // The empty text is hidden on every load-more call, even when no search starts.
                binding.emptyIndicator.setVisibility(View.GONE);
                // No search runs until a keyword exists or while another request is in flight.
                if (!isLoading && !TextUtils.isEmpty(keyword)) {
                    loadMore(false);
                    isLoading = true;
                }
            }
        });
        // Pairs the sent and received text and audio layouts with msg_text_history.
        this.adapter.mapLayout(R.layout.msg_receive_text, R.layout.msg_text_history);
        this.adapter.mapLayout(R.layout.msg_sent_text, R.layout.msg_text_history);
        this.adapter.mapLayout(R.layout.msg_sent_audio, R.layout.msg_text_history);
        this.adapter.mapLayout(R.layout.msg_receive_audio, R.layout.msg_text_history);
        this.binding.recyclerView.setAdapter(this.adapter);
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Each click listener is wrapped by DotOnclickListener and routes to onClick.
        this.binding.llSearch.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        this.binding.tvSearchTime.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        this.binding.tvSearchMedia.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        this.binding.ivClear.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));

        this.binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String keyword = s.toString();
                if(!TextUtils.isEmpty(keyword)){
                    if(!keyword.equals(HistoryMsgFragment.this.keyword)) {
                        HistoryMsgFragment.this.keyword = keyword;
                        refreshData();
                    }
                    TypeVisible(true);
                } else{
                    HistoryMsgFragment.this.keyword = "";
                    TypeVisible(false);
                    HistoryMsgFragment.this.adapter.clear();
                    HistoryMsgFragment.this.adapter.setKeyword(HistoryMsgFragment.this.keyword);
                    HistoryMsgFragment.this.adapter.notifyDataSetChanged();
                }
            }
        });
    }

    private boolean isTeam() {
        return getArguments().getBoolean("IS_DONE");
    }

    /**
     * help is true only when the previous one-to-one page came back short.
     */
    private void loadMore(boolean help) {

        boolean team = this.isTeam();

        // The last result's session type overrides the argument; any exception keeps the
        // argument's value.
        if (this.adapter != null && this.adapter.size() > 0)
            try {
                team = (((TextMsg) this.adapter.get(this.adapter.size() - 1))
                        .getSessionTypeEnum() == SessionTypeEnum.Team);
            } catch (Exception e) {
                e.printStackTrace();
            }

        long referenceTime = this.getRefreshReferenceTime(System.currentTimeMillis());
        final boolean finalIsTeam;
        IMMessage anchor;

        // After a short one-to-one page, search continues in the helper team session of the
        // current role, and later pages of a one-to-one consult keep searching it.
        if ((!team && help) || (team && !this.isTeam())) {
            String sessionId;
            if (RoleHelper.isDoctor())
                sessionId = RoleHelper.getDoctorProfile().getHelper_tid();
            else
                sessionId = RoleHelper.getPatientProfile().getHelper_tid();
            finalIsTeam = true;
            anchor = MessageBuilder.createEmptyMessage(sessionId,
                    SessionTypeEnum.Team, referenceTime);
        } else {
            finalIsTeam = team;
            anchor = MessageBuilder.createEmptyMessage(this.getImId(), team ? SessionTypeEnum.Team : SessionTypeEnum.P2P,
                    referenceTime);
        }

        // Captures the keyword this request was made for, so the callback can tell whether it is
        // stale.
        final String searchKeyword = keyword;
        NIMClient
                .getService(MsgService.class)
                .searchMessageHistory(keyword, null, anchor, size)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int i, List<IMMessage> messages, Throwable throwable) {
                        // A stale result returns before touching the adapter or finishing the
                        // load; the newer search started by refreshData finishes it and clears
                        // isLoading.
                        if (!TextUtils.equals(searchKeyword, keyword)) {
                            return;
                        }

                        List<TextMsg> msgList = new ArrayList<>();
                        if (messages != null) {
                            for (IMMessage im : messages) {
                                TextMsg msg = TextMsgFactory.fromYXMessage(im);
                                // Messages TextMsgFactory cannot convert, or that have no id, are
                                // dropped.
                                if (msg == null || Strings.isNullOrEmpty(msg.getMsgId()))
                                    continue;

                                msgList.add(msg);
                            }
                        }
                        if (!msgList.isEmpty()) {
                            // Results are appended to earlier pages rather than rebuilt, since
                            // refreshData has already cleared the adapter for a new keyword.
                            adapter.addAll(msgList);
                            adapter.notifyDataSetChanged();
                        }
                        // A short one-to-one page goes on to the helper session without finishing;
                        // a team page passes true only when it came back shorter than size.
                        if (!finalIsTeam) {
                            if (messages != null && messages.size() < size) {
                                loadMore(true);
                            } else {
                                adapter.onFinishLoadMore(false);
                            }
                        } else {
                            adapter.onFinishLoadMore((messages != null && messages.size() < size ? true : false));
                        }
                    }
                });
    }

    /**
     * isLoading is set first so that onLoadMore, which checks it, does not start a second search
     * while this one runs.
     */
    private void refreshData() {
        isLoading = true;
        this.adapter.clear();
        this.adapter.setKeyword(keyword);
        this.adapter.notifyDataSetChanged();
        this.loadMore(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_search:
                TypeVisible(true);
                break;
            case R.id.tv_search_time:
                // The loading dialog is shown before the date-pick screen starts; onStop hides it
                // once this fragment stops.
                LoadingDialogUtils.showSunLoading(getActivity());
                Bundle args = HistoryPickDateFragment.getArgs(getData(), getImId(), this.isTeam());
                Intent intent = SingleFragmentActivity.intentFor(getActivity(), "历史记录", args);
                getActivity().startActivity(intent);
                break;
            case R.id.tv_search_media:
                Bundle mediaArgs = HistoryMediaFragment.getArgs(getData(), getImId(), this.isTeam());
                Intent mediaIntent = SingleFragmentActivity.intentFor(getActivity(), "图片及视频", mediaArgs);
                getActivity().startActivity(mediaIntent);
                break;
            case R.id.iv_clear:
                // Clearing the text runs the empty branch of afterTextChanged, which resets the
                // keyword and the list.
                binding.etInput.setText("");
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // binding must be set before initView, which reads its views.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_history_msg, container, false);
        this.initView();
        return binding.getRoot();
    }

    @Override
    public void onStop() {
        super.onStop();

        // Calls LoadingDialogUtils.hideMaterLoading when the fragment stops, for example once a
        // screen opened from onClick covers it.
        LoadingDialogUtils.hideMaterLoading();
    }

    /**
     * Unlike the media grid, the list stays visible behind the empty text.
     */
    protected void refreshEmptyIndicator() {
        if (adapter == null || adapter.isEmpty()) {
            binding.emptyIndicator.setText("暂无搜索结果");
            binding.emptyIndicator.setVisibility(View.VISIBLE);
        } else {
            binding.emptyIndicator.setVisibility(View.GONE);
        }
    }
}
