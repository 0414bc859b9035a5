/*
 * Shows the image and video messages of a consult's chat history as a grid, grouped into titled
 * sections. Each load-more request pulls a page of older image and video messages from the NIM
 * message service, anchored at the time of the last shown item. It sorts them into datas under
 * this week, this month or a yyyy-MM key, then rebuilds the adapter with a Description header
 * before each group. For team consults opened by a doctor, each load first fetches photo URLs from
 * ProfileModule and turns them into synthetic image messages in their own section. When a
 * one-to-one session runs short, paging moves on to the helper team session of the current role.
 * isLoading keeps requests from overlapping until the adapter reports the load finished.
 */
package com.elrivia.sun.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.elrivia.auto.Factory;
import com.elrivia.sun.RoleHelper;
import com.elrivia.sun.databinding.FragmentMediaHistoryBinding;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.Description;
import com.elrivia.sun.entity.JConsulting;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.entity.im.TextMsgFactory;
import com.elrivia.sun.im.AttachmentPair;
import com.elrivia.sun.http.ServiceFactory;
import com.elrivia.sun.http.callback.ApiCallback;
import com.elrivia.sun.module.ProfileModule;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.core.LoadMoreListener;
import com.elrivia.sun.util.BasisTimesUtils;
import com.elrivia.sun.util.MD5;
import com.google.common.base.Strings;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import io.ganguo.library.util.date.DateUtils;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

import retrofit2.Call;

@Factory(id = "HistoryMediaFragment", type = BaseFragment.class)
public class HistoryMediaFragment extends BaseFragment {

    public static final String TAG = HistoryMediaFragment.class.getSimpleName();
    public MessageAdapter adapter;
    /**
     * Set after a load is dispatched in onLoadMore and cleared in onFinishLoadMore, so only one
     * load chain runs at a time.
     */
    protected boolean isLoading = false;
    private FragmentMediaHistoryBinding binding;
    /**
     * Page size for each history pull; a page shorter than this ends a team session or moves a
     * one-to-one session on to the helper session.
     */
    private int size = 36;
    private ProfileModule api;
    /**
     * Section title to messages, in first-insertion order; it accumulates across pages, and the
     * adapter is rebuilt from all of it after each page.
     */
    private LinkedHashMap<String, List<TextMsg>> datas;

    public HistoryMediaFragment() {
        this.api = ServiceFactory.of(ProfileModule.class);
    }

    /**
     * The transfer flag is stored under IS_DONE, and isTeam reads it back from there.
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
     * Returns the passed time, or the time of the adapter's last item when there is one; a time of
     * -1 (set on synthetic photo messages) or a last item that is not a TextMsg falls back to the
     * current time.
     */
    private long getRefreshReferenceTime(long time) {
        if (this.adapter != null && this.adapter.size() > 0) {
            try {
                time = ((TextMsg) this.adapter.get(this.adapter.size() - 1)).getTime();
                if (-1L == time)
                    time = System.currentTimeMillis();
            } catch (ClassCastException e) {
                time = System.currentTimeMillis();
            }
        }
        return time;
    }

    /**
     * Team mode builds a JConsulting from the DATA argument's doctor and patient, so it needs DATA
     * and its patient to be present.
     */
    private void initView() {
        datas = new LinkedHashMap<>();
        JConsulting consulting;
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
                HistoryMediaFragment.this.refreshEmptyIndicator();
            }

            @Override
            protected void onLoadMore() {
                // The photo fetch and the history pull are both asynchronous, so isLoading is set
                // right after dispatch and cleared only when the adapter finishes the load.
                if (!isLoading) {

                    // Only doctors in team mode fetch the photo list, and they do so on every
                    // load-more before the chat is paged.
                    if (isTeam() && RoleHelper.isDoctor()) {
                        api.imRecordPhotos(getImId())
                                .enqueue(new ApiCallback<List<String>>() {
                                    @Override
                                    public void onFailure(Call<ApiDTO<List<String>>> call, Throwable t) {
                                        super.onFailure(call, t);
                                        // A failed photo fetch still goes on to page the chat
                                        // history.
                                        loadMore(false);
                                    }

                                    @Override
                                    protected void handleResponse(List<String> dto) {

                                        if (!dto.isEmpty()) {
                                            List<TextMsg> msgList = new ArrayList<>();
                                            for (String url : dto) {
                                                TextMsg msg = new TextMsg();
                                                msg.setType(String.valueOf(11));
                                                // The id is the MD5 of the URL, so a refetched photo
                                                // gets the same id each time.
                                                msg.setMsgId(MD5.getMessageDigest(url.getBytes()));
                                                msg.setSessionType(SessionTypeEnum.Team.toString());
                                                // -1 marks a message with no real timestamp;
                                                // getRefreshReferenceTime replaces it with now.
                                                msg.setTime(-1L);
                                                msg.setItemLayoutId(R.layout.msg_history_media);
                                                msg.setAttachment(parseImageAttachment(msg.getMsgId(), url));
                                                msgList.add(msg);
                                            }
                                            // put replaces the list under the same key, so
                                            // refetching does not duplicate photos, and the
                                            // LinkedHashMap keeps the key at its first position.
                                            datas.put("患者报到的图片", msgList);
                                            HistoryMediaFragment.this.adapter.clear();
                                            for (String key : datas.keySet()) {
                                                Description description = new Description(R.layout.item_doctor_description, key);
                                                description.setTitleColor(R.color.white);
                                                HistoryMediaFragment.this.adapter.add(description);
                                                adapter.addAll(datas.get(key));
                                            }
                                            adapter.notifyDataSetChanged();
                                        }

                                        // Runs whether or not any photos came back.
                                        loadMore(false);
                                    }
                                });
                    } else
                        loadMore(false);

                    isLoading = true;
                }
            }
        });
        // Pairs the sent and received image and file layouts with msg_history_media, the layout
        // the synthetic photo messages also use.
        this.adapter.mapLayout(R.layout.msg_receive_image, R.layout.msg_history_media);
        this.adapter.mapLayout(R.layout.msg_sent_image, R.layout.msg_history_media);
        this.adapter.mapLayout(R.layout.msg_receive_file, R.layout.msg_history_media);
        this.adapter.mapLayout(R.layout.msg_sent_file, R.layout.msg_history_media);
        this.binding.recyclerView.setAdapter(this.adapter);
        this.binding.recyclerView.setLayoutManager(createLayoutManager());
    }

    private boolean isTeam() {
        return getArguments().getBoolean("IS_DONE");
    }

    /**
     * help is true only when the previous one-to-one page came back short and paging must continue
     * in the helper session.
     */
    private void loadMore(boolean help) {

        boolean team = this.isTeam();

        // The session type of the last shown message overrides the argument, so the next page
        // continues in the session the previous page came from; any exception keeps the argument's
        // value.
        if (this.adapter != null && this.adapter.size() > 0)
            try {
                team = (((TextMsg) this.adapter.get(this.adapter.size() - 1))
                        .getSessionTypeEnum() == SessionTypeEnum.Team);
            } catch (Exception e) {
                e.printStackTrace();
            }

        long referenceTime = this.getRefreshReferenceTime(System.currentTimeMillis());
        // Fixed lower bound for the history pull; no older messages are requested.
        long beginTime = BasisTimesUtils.getLongTimeOfYMD("2015-11-01");
        final boolean finalIsTeam;
        IMMessage anchor;

        // Only image and video messages are requested.
        MsgTypeEnum[] typeEnums = {MsgTypeEnum.image, MsgTypeEnum.video};

        // Plain chat history is exhausted, or the last page came from the helper team session of a
        // one-to-one chat: page on in that helper session of the current role. finalIsTeam is true
        // so that a short page ends paging.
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
            // Example: a one-to-one consult with nothing shown yet has team false and help false,
            // so it lands here with a P2P anchor on the consult's id; a team consult whose last
            // item is a Team message also lands here.
            finalIsTeam = team;
            anchor = MessageBuilder.createEmptyMessage(this.getImId(), team ? SessionTypeEnum.Team : SessionTypeEnum.P2P,
                    referenceTime);
        }

        // Requests up to size messages of the given types, older than the anchor's time and not
        // before beginTime, from the anchor's session.
        NIMClient
                .getService(MsgService.class)
                .pullMessageHistoryExType(anchor, beginTime, size, QueryDirectionEnum.QUERY_OLD, typeEnums)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int i, List<IMMessage> messages, Throwable throwable) {
                        // A null or empty result leaves datas and the adapter unchanged but still
                        // reaches the paging decision below.
                        if (messages != null && messages.size() > 0) {
                            for (IMMessage im : messages) {
                                TextMsg msg = TextMsgFactory.fromYXMessage(im);
                                // Messages TextMsgFactory cannot convert, or that have no id, are
                                // dropped.
                                if (msg == null || Strings.isNullOrEmpty(msg.getMsgId()))
                                    continue;

                                List<TextMsg> data;
                                Date date = new Date(msg.getTime());

                                // The week check comes first, so a message from this week that
                                // falls in the previous month still goes under the this-week key;
                                // only messages outside both get a yyyy-MM key formatted from
                                // their own date.
                                if (DateUtils.isSameWeekWithToday(date)) {
                                    if (datas.containsKey("本周")) {
                                        data = datas.get("本周");
                                    } else {
                                        data = new ArrayList<>();
                                        datas.put("本周", data);
                                    }
                                } else if (DateUtils.isSameMonthWithToday(date)) {
                                    if (datas.containsKey("这个月")) {
                                        data = datas.get("这个月");
                                    } else {
                                        data = new ArrayList<>();
                                        datas.put("这个月", data);
                                    }
                                } else {
                                    String key = DateUtils.format("yyyy-MM", date);
                                    if (datas.containsKey(key)) {
                                        data = datas.get(key);
                                    } else {
                                        data = new ArrayList<>();
                                        datas.put(key, data);
                                    }
                                }

                                data.add(msg);
                            }

                            // The whole adapter is rebuilt from datas, sections in key insertion
                            // order, each headed by a white-titled Description.
                            if (!datas.isEmpty()) {
                                adapter.clear();
                                for (String key : datas.keySet()) {
                                    Description description = new Description(R.layout.item_doctor_description, key);
                                    description.setTitleColor(R.color.white);
                                    HistoryMediaFragment.this.adapter.add(description);
                                    adapter.addAll(datas.get(key));
                                }
                                adapter.notifyDataSetChanged();
                            }
                        }

                        // Example: a one-to-one page of 20 messages (fewer than 36) calls
                        // loadMore(true) without finishing, so isLoading stays set while the
                        // helper session is paged; a full page of 36 finishes with false.
                        if (!finalIsTeam) {
                            if (messages != null && messages.size() < size) {
                                loadMore(true);
                            } else {
                                adapter.onFinishLoadMore(false);
                            }
                        } else {
                            // In a team session the flag passed is true only when a non-null page
                            // came back shorter than size.
                            adapter.onFinishLoadMore((messages != null && messages.size() < size ? true : false));
                        }
                    }
                });
    }

    /**
     * Builds the attachment of a synthetic photo as three key/value pairs whose keys are the
     * message id with the suffixes type, url and body; the type value matches the 11 set on the
     * message.
     */
    private static RealmList<AttachmentPair> parseImageAttachment(String string, String quote) {
        RealmList<AttachmentPair> remoteExtension = new RealmList<>();
        remoteExtension.add(TextMsgFactory.createAttachmentPair(string + "type", String.valueOf(11)));
        remoteExtension.add(TextMsgFactory.createAttachmentPair(string + "url", quote));
        remoteExtension.add(TextMsgFactory.createAttachmentPair(string + "body", "照片"));
        return remoteExtension;
    }

    @NonNull
    public GridLayoutManager createLayoutManager() {
        // Twelve spans per row: each TextMsg takes 3, so four fit in a row, while headers and
        // out-of-range positions take the whole row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 12, GridLayoutManager.VERTICAL, false);

        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (adapter != null && adapter.size() > position && adapter.get(position) instanceof TextMsg)
                    return 3;
                else
                    return layoutManager.getSpanCount();
            }
        });
        return layoutManager;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // binding must be set before initView, which attaches the adapter and layout manager to
        // binding.recyclerView.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_media_history, container, false);
        this.initView();
        return binding.getRoot();
    }

    /**
     * Runs when a load finishes: an absent or empty adapter shows the empty text and hides the
     * list.
     */
    protected void refreshEmptyIndicator() {
        if (adapter == null || adapter.isEmpty()) {
            binding.emptyIndicator.setText("暂无历史记录");
            binding.emptyIndicator.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            binding.emptyIndicator.setVisibility(View.GONE);

            binding.recyclerView.setVisibility(View.VISIBLE);
        }
    }
}
