package com.elrivia.sun.ui.adapter;

import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.elrivia.sun.RoleHelper;
import com.elrivia.sun.entity.doctor.DoctorBase;
import com.elrivia.sun.doctor.BR;
import com.elrivia.sun.emoticon.EmoticonHelper;
import com.elrivia.sun.entity.JConsulting;
import com.elrivia.sun.entity.im.MsgHandler;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.entity.im.TextMsgFactory;
import com.elrivia.sun.ui.activity.ImagePreviewActivity;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.LoadMoreListener;
import com.elrivia.sun.vm.ChatItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * The rows of a chat: each message (ChatItem) is shown with the layout it names, or the one that
 * mapLayout puts in its place. A layout with a binding gets the message (data), this adapter
 * (adapter) and the holder (vh) bound.
 */
public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<ChatItem> data = new ArrayList<>();
    private final SparseIntArray layouts = new SparseIntArray();
    /** Set once the patient's information is completed from a row; those rows then show it done. */
    private boolean recordVerify;
    /** The consultation the rows belong to (a team chat), or null for a one-to-one chat. */
    private JConsulting session;
    /** The searched text, kept for the rows that show it; empty when nothing is searched. */
    private String keyword = "";
    /** Rows read back from history, not a live chat. */
    private boolean history;
    private LoadMoreListener loadMoreListener;
    /** No more pages: binding the last row no longer asks for one. */
    private boolean complete = true;
    private boolean loading;
    /** The chat with my assistant (agent): its rows show the assistant's side. */
    private boolean fromChatAgent;

    public MessageAdapter() {
        this(null);
    }

    public MessageAdapter(boolean fromChatAgent) {
        this(null);
        this.fromChatAgent = fromChatAgent;
    }

    public boolean isFromChatAgent() {
        return fromChatAgent;
    }

    /** A chat with an assistant rather than with a patient. */
    public boolean isHelper() {
        return fromChatAgent;
    }

    /** The logged-in doctor's avatar, shown beside the messages sent. */
    public String getMyAvatar() {
        DoctorBase me = RoleHelper.getDoctorProfile();
        return me == null ? null : me.getAvatar();
    }

    public String getMyName() {
        DoctorBase me = RoleHelper.getDoctorProfile();
        return me == null ? null : me.getName();
    }

    /** The name shown beside my messages: mine, in a chat where names show (a team chat). */
    public String getShowingMyName() {
        return session == null ? null : getMyName();
    }

    /** The other side's avatar: the patient of the consultation, none in other chats. */
    public String getYourAvatar() {
        return session == null || session.getPatient() == null ? null : session.getPatient().getAvatar();
    }

    public String getYourName() {
        return session == null || session.getPatient() == null ? null : session.getPatient().getName();
    }

    /** The other side's name shown on a received message: its IM sender's, else the consultation's patient. */
    public String getCustomYourNickName(TextMsg msg) {
        return msg == null ? getYourName() : msg.getNameByService(getYourName(), false);
    }

    /** A message that the assistant system sent on its own in the chat with my assistant: one with no sender. */
    public boolean isSystemAssistant(TextMsg msg) {
        return fromChatAgent && msg != null && TextUtils.isEmpty(msg.getFrom());
    }

    /** The row's time shows when it is the first row or five minutes or more after the row before. */
    public boolean timeVisible(BaseViewHolder vh) {
        int position = vh == null ? RecyclerView.NO_POSITION : vh.getLayoutPosition();
        if (position == RecyclerView.NO_POSITION || position >= data.size()) {
            return false;
        }
        Long time = timeOf(data.get(position));
        int before = position - 1;
        if (before < 0 || time == null) {
            return true;
        }
        Long previous = timeOf(data.get(before));
        return previous == null || Math.abs(time - previous) >= 5 * 60 * 1000;
    }

    private static Long timeOf(ChatItem item) {
        return item instanceof TextMsg ? ((TextMsg) item).getTime() : null;
    }

    /** The text with the searched keyword marked, and its web links when links is true. */
    public SpannableString matcherSearchKey(TextView view, String text, boolean links) {
        SpannableString marked = new SpannableString(links ? getWebLinkStyle(view, text) : (text == null ? "" : text));
        if (TextUtils.isEmpty(keyword)) {
            return marked;
        }
        String plain = marked.toString();
        for (int at = plain.indexOf(keyword); at >= 0; at = plain.indexOf(keyword, at + keyword.length())) {
            marked.setSpan(new ForegroundColorSpan(0xFFFF6A00), at, at + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return marked;
    }

    public MessageAdapter(JConsulting session) {
        this.session = session;
    }

    public JConsulting getSession() {
        return session;
    }

    /** The consultation, once loaded: its patient is the other side of the rows. */
    public void setSession(JConsulting session) {
        this.session = session;
        notifyDataSetChanged();
    }

    /**
     * Adds the rows of the IM messages of session tid (oldest first) that are not shown yet (by
     * id) and that a chat shows; true when any was added.
     */
    public boolean addMessages(String tid, List<IMMessage> messages) {
        boolean added = false;
        for (IMMessage message : messages) {
            if (!tid.equals(message.getSessionId()) || indexOf(message.getUuid()) >= 0) {
                continue;
            }
            TextMsg msg = TextMsgFactory.fromYXMessage(message);
            if (MsgHandler.isValid(msg)) {
                data.add(msg);
                added = true;
            }
        }
        if (added) {
            notifyDataSetChanged();
        }
        return added;
    }

    /** The row of the message with this id, or -1. */
    public int indexOf(String msgId) {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i) instanceof TextMsg && ((TextMsg) data.get(i)).getMsgId().equals(msgId)) {
                return i;
            }
        }
        return -1;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public boolean isHistory() {
        return history;
    }

    public void setHistory(boolean history) {
        this.history = history;
    }

    /** Binding the last row asks listener for the next page until onFinishLoadMore(true). */
    public void setLoadMoreListener(LoadMoreListener listener) {
        loadMoreListener = listener;
        complete = listener == null;
    }

    /** The page asked for is in; isComplete stops paging. */
    public void onFinishLoadMore(boolean isComplete) {
        loading = false;
        complete = isComplete;
        if (loadMoreListener != null) {
            loadMoreListener.dispatchFinishLoadMore();
        }
    }

    /** A group message's text (content) with its web addresses as links. */
    public CharSequence getWebLinkStyle(TextView view, TextMsg msg) {
        return getWebLinkStyle(view, msg == null ? null : msg.attachmentData("content"));
    }

    /** A voice message not played yet: its unread dot shows. */
    public boolean visibleAudioUnread(TextMsg msg) {
        Map<String, Object> local = msg == null ? null : msg.getLocalExtension();
        return msg != null && (local == null || !Boolean.TRUE.equals(local.get(MsgHandler.KEY_AUDIO_PLAYED)));
    }

    /** A tap on a message's picture shows it full screen. */
    public View.OnClickListener previewImage(TextMsg msg, boolean sent) {
        return msg == null ? null : v -> v.getContext().startActivity(ImagePreviewActivity.makeIntent(v.getContext(), msg.getMediaImage()));
    }

    /** The text with its web addresses as links that open on a tap of the view. */
    public static CharSequence getWebLinkStyle(TextView view, String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        // Emoticon tags show as their pictures.
        SpannableString content = new SpannableString(EmoticonHelper.mapToEmoticon(view.getContext(), text, 0, 0));
        if (Linkify.addLinks(content, Linkify.WEB_URLS)) {
            view.setMovementMethod(LinkMovementMethod.getInstance());
        }
        return content;
    }

    /**
     * A text row's text: the message's own, else the custom attachment's content (the rows that
     * TextMsg gives a text row for that field); a message with none shows as a system message, as
     * the chat list names a custom message.
     */
    public static String textOf(TextMsg msg) {
        if (msg == null) {
            return null;
        }
        for (String text : new String[]{msg.getBody(), msg.attachmentData("content"), msg.attachmentData("assistant_content")}) {
            if (!TextUtils.isEmpty(text)) {
                return text;
            }
        }
        return "[系统消息]";
    }

    /** A row's text with its web links marked and clickable. */
    public CharSequence toGetBaseWebLinkStyle(TextView view, String text) {
        return getWebLinkStyle(view, text);
    }

    public List<ChatItem> getData() {
        return data;
    }

    public ChatItem get(int index) {
        return data.get(index);
    }

    public int size() {
        return data.size();
    }

    public boolean isEmpty() {
        return data.isEmpty();
    }

    public void add(ChatItem item) {
        data.add(item);
    }

    public void add(int index, ChatItem item) {
        data.add(index, item);
    }

    public void addAll(Collection<? extends ChatItem> items) {
        data.addAll(items);
    }

    public void clear() {
        data.clear();
    }

    /** Puts item in the place of the row at index. */
    public void update(int index, ChatItem item) {
        data.set(index, item);
    }

    /** Redraws the row of item. */
    public void update(ChatItem item) {
        int index = data.indexOf(item);
        if (index >= 0) {
            notifyItemChanged(index);
        }
    }

    /** Shows rows that name layout with replacement instead. */
    public void mapLayout(int layout, int replacement) {
        layouts.put(layout, replacement);
    }

    public boolean isRecordVerify() {
        return recordVerify;
    }

    public void setRecordVerify(boolean recordVerify) {
        this.recordVerify = recordVerify;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        int layout = data.get(position).getItemLayoutId();
        return layouts.get(layout, layout);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        boolean bound = view.getTag() instanceof String && ((String) view.getTag()).startsWith("layout/");
        ViewDataBinding binding = bound ? DataBindingUtil.bind(view) : null;
        return binding != null ? new BaseViewHolder<>(binding) : new RecyclerView.ViewHolder(view) { };
    }

    /** A paged list starts empty: once shown it asks for its first page. */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        if (data.isEmpty() && !complete && !loading) {
            loading = true;
            recyclerView.post(loadMoreListener::dispatchLoadMore);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position == data.size() - 1 && !complete && !loading) {
            loading = true;
            holder.itemView.post(loadMoreListener::dispatchLoadMore);
        }
        if (holder instanceof BaseViewHolder) {
            ((BaseViewHolder<?>) holder).getBinding().setVariable(BR.adapter, this);
            ((BaseViewHolder<?>) holder).bindTo(data.get(position));
        }
    }
}
