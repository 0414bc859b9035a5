// Stand-in for the NetEase NIM IM SDK (not served by any registry): the message store, held in
// memory. Sending stores the message and calls the MsgServiceObserve observers; receive() is how an
// incoming message arrives (a test, or the app's own code, delivers it). History, search and
// recent-contact queries read the store. Histories come newest first from an anchor going back
// (QUERY_OLD) and oldest first going forward (QUERY_NEW); searches come oldest first.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MsgSearchOption;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RecentSession;
import com.netease.nimlib.sdk.msg.model.SessionAckInfo;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.uinfo.UserService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MsgService {
    private final List<IMMessage> messages = new ArrayList<>();
    private final Map<String, Integer> unread = new HashMap<>();
    private final Set<String> deletedSessions = new HashSet<>();

    private static String key(String sessionId, SessionTypeEnum type) {
        return (type == SessionTypeEnum.P2P ? "p2p|" : "team|") + sessionId;
    }

    private static MsgServiceObserve observe() {
        return NIMClient.getService(MsgServiceObserve.class);
    }

    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        message.setDirect(MsgDirectionEnum.Out);
        message.setStatus(MsgStatusEnum.success);
        if (!resend) {
            message.setTime(System.currentTimeMillis());
        }
        store(message);
        for (com.netease.nimlib.sdk.Observer<IMMessage> o : observe().statusObservers) {
            o.onEvent(message);
        }
        notifyRecent(message);
        return new InvocationFuture<>(null);
    }

    /** An incoming message: stored, counted unread, and handed to the receive observers. */
    public void receive(IMMessage message) {
        message.setDirect(MsgDirectionEnum.In);
        message.setStatus(MsgStatusEnum.success);
        store(message);
        String key = key(message.getSessionId(), message.getSessionType());
        unread.put(key, unreadOf(key) + 1);
        for (com.netease.nimlib.sdk.Observer<List<IMMessage>> o : observe().receiveObservers) {
            o.onEvent(Collections.singletonList(message));
        }
        notifyRecent(message);
    }

    private synchronized void store(IMMessage message) {
        messages.remove(message);
        int at = messages.size();
        while (at > 0 && messages.get(at - 1).getTime() > message.getTime()) {
            at--;
        }
        messages.add(at, message);
        deletedSessions.remove(key(message.getSessionId(), message.getSessionType()));
        NIMClient.getService(UserService.class).remember(message.getFromAccount(), message.getFromNick());
        if (message.getSessionType() == SessionTypeEnum.Team) {
            NIMClient.getService(TeamService.class).remember(message.getSessionId(), message.getTime());
        }
    }

    private void notifyRecent(IMMessage message) {
        notifyRecent(Collections.singletonList(queryRecentContact(message.getSessionId(), message.getSessionType())));
    }

    /** The recent-contact observers hear of conversations whose last message or unread count changed. */
    private void notifyRecent(List<RecentContact> contacts) {
        for (com.netease.nimlib.sdk.Observer<List<RecentContact>> o : observe().recentObservers) {
            o.onEvent(contacts);
        }
    }

    private int unreadOf(String key) {
        Integer count = unread.get(key);
        return count == null ? 0 : count;
    }

    private synchronized List<IMMessage> session(String sessionId, SessionTypeEnum type) {
        List<IMMessage> list = new ArrayList<>();
        for (IMMessage m : messages) {
            if (m.getSessionId() != null && m.getSessionId().equals(sessionId) && m.getSessionType() == type) {
                list.add(m);
            }
        }
        return list;
    }

    public RecentContact queryRecentContact(String sessionId, SessionTypeEnum type) {
        List<IMMessage> list = session(sessionId, type);
        if (list.isEmpty() || deletedSessions.contains(key(sessionId, type))) {
            return null;
        }
        return new RecentContact(list.get(list.size() - 1), unreadOf(key(sessionId, type)));
    }

    /** Every conversation, latest first. */
    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        Map<String, IMMessage> last = new HashMap<>();
        synchronized (this) {
            for (IMMessage m : messages) {
                last.put(key(m.getSessionId(), m.getSessionType()), m);
            }
        }
        List<RecentContact> result = new ArrayList<>();
        for (IMMessage m : last.values()) {
            RecentContact contact = queryRecentContact(m.getSessionId(), m.getSessionType());
            if (contact != null) {
                result.add(contact);
            }
        }
        Collections.sort(result, (a, b) -> Long.compare(b.getTime(), a.getTime()));
        return new InvocationFuture<>(result);
    }

    public InvocationFuture<RecentSession> queryMySession(String sessionId) {
        for (SessionTypeEnum type : new SessionTypeEnum[]{SessionTypeEnum.Team, SessionTypeEnum.P2P}) {
            RecentContact contact = queryRecentContact(sessionId, type);
            if (contact != null) {
                return new InvocationFuture<>(new RecentSession(key(sessionId, type), contact.getTime()));
            }
        }
        return new InvocationFuture<>(null, 404);
    }

    public InvocationFuture<Void> deleteMySession(String[] sessionIds) {
        deletedSessions.addAll(Arrays.asList(sessionIds));
        return new InvocationFuture<>(null);
    }

    public int getUnreadCountBySessionType(SessionTypeEnum type) {
        String prefix = key("", type);
        int total = 0;
        for (Map.Entry<String, Integer> e : unread.entrySet()) {
            if (e.getKey().startsWith(prefix)) {
                total += e.getValue();
            }
        }
        return total;
    }

    public boolean clearUnreadCount(String sessionId, SessionTypeEnum type) {
        boolean cleared = unread.remove(key(sessionId, type)) != null;
        if (cleared) {
            notifyRecent(Collections.singletonList(queryRecentContact(sessionId, type)));
        }
        return cleared;
    }

    public InvocationFuture<List<SessionAckInfo>> clearUnreadCount(SessionTypeEnum type) {
        String prefix = key("", type);
        List<SessionAckInfo> acks = new ArrayList<>();
        List<RecentContact> changed = new ArrayList<>();
        for (String k : new ArrayList<>(unread.keySet())) {
            if (k.startsWith(prefix)) {
                unread.remove(k);
                acks.add(new SessionAckInfo(k.substring(prefix.length()), type));
                changed.add(queryRecentContact(k.substring(prefix.length()), type));
            }
        }
        if (!changed.isEmpty()) {
            notifyRecent(changed);
        }
        return new InvocationFuture<>(acks);
    }

    /** The stored messages with these ids, in the order of the ids. */
    public List<IMMessage> queryMessageListByUuidBlock(List<String> uuids) {
        List<IMMessage> found = new ArrayList<>();
        for (String uuid : uuids) {
            for (IMMessage message : messages) {
                if (message.getUuid().equals(uuid)) {
                    found.add(message);
                }
            }
        }
        return found;
    }

    /**
     * Speech recognition of a voice message: a cloud service that is not rebuilt here, so it
     * answers that it cannot (code 415).
     */
    public InvocationFuture<String> transVoiceToText(String voiceUrl, String path, long duration) {
        return new InvocationFuture<>(null, 415);
    }

    /** Puts the message in the store in place of the stored one with its id. */
    public void updateIMMessage(IMMessage message) {
        messages.replaceAll(m -> m.getUuid().equals(message.getUuid()) ? message : m);
    }

    /** Removes the message from the store. */
    public void deleteChattingHistory(IMMessage message) {
        messages.removeIf(m -> m.getUuid().equals(message.getUuid()));
    }

    /** Local history of one session, newest first, skipping offset messages. */
    public InvocationFuture<List<IMMessage>> queryMessageList(String sessionId, SessionTypeEnum type, long offset, int limit) {
        int from = (int) Math.min(offset, Integer.MAX_VALUE);
        List<IMMessage> list = session(sessionId, type);
        Collections.reverse(list);
        return new InvocationFuture<>(new ArrayList<>(list.subList(Math.min(from, list.size()), (int) Math.min((long) from + limit, list.size()))));
    }

    public InvocationFuture<List<IMMessage>> pullMessageHistory(IMMessage anchor, int limit, boolean persist) {
        return pullMessageHistoryExType(anchor, 0, limit, QueryDirectionEnum.QUERY_OLD, null);
    }

    public InvocationFuture<List<IMMessage>> pullMessageHistoryEx(IMMessage anchor, long toTime, int limit, QueryDirectionEnum direction, boolean persist) {
        return pullMessageHistoryExType(anchor, toTime, limit, direction, null);
    }

    /** Messages after the anchor's time up to toTime (QUERY_NEW), or before it down to toTime (QUERY_OLD). */
    public InvocationFuture<List<IMMessage>> pullMessageHistoryExType(IMMessage anchor, long toTime, int limit, QueryDirectionEnum direction, MsgTypeEnum[] types) {
        return new InvocationFuture<>(history(anchor, toTime, limit, direction, types));
    }

    private List<IMMessage> history(IMMessage anchor, long toTime, int limit, QueryDirectionEnum direction, MsgTypeEnum[] types) {
        List<IMMessage> list = session(anchor.getSessionId(), anchor.getSessionType());
        boolean newer = direction == QueryDirectionEnum.QUERY_NEW;
        if (!newer) {
            Collections.reverse(list);
        }
        List<IMMessage> result = new ArrayList<>();
        for (IMMessage m : list) {
            boolean inRange = newer ? m.getTime() > anchor.getTime() && (toTime <= 0 || m.getTime() <= toTime)
                    : m.getTime() < anchor.getTime() && m.getTime() >= toTime;
            if (inRange && (types == null || Arrays.asList(types).contains(m.getMsgType())) && result.size() < limit) {
                result.add(m);
            }
        }
        return result;
    }

    /** Text messages of the anchor's session before the anchor that contain keyword, newest first. */
    public InvocationFuture<List<IMMessage>> searchMessageHistory(String keyword, List<String> fromAccounts, IMMessage anchor, int limit) {
        List<IMMessage> result = new ArrayList<>();
        for (IMMessage m : history(anchor, 0, Integer.MAX_VALUE, QueryDirectionEnum.QUERY_OLD, null)) {
            if (matches(m, keyword) && (fromAccounts == null || fromAccounts.contains(m.getFromAccount())) && result.size() < limit) {
                result.add(m);
            }
        }
        return new InvocationFuture<>(result);
    }

    public InvocationFuture<List<IMMessage>> searchMessage(SessionTypeEnum type, String sessionId, MsgSearchOption option) {
        return new InvocationFuture<>(search(session(sessionId, type), option));
    }

    public InvocationFuture<List<IMMessage>> searchAllMessage(MsgSearchOption option) {
        List<IMMessage> all;
        synchronized (this) {
            all = new ArrayList<>(messages);
        }
        return new InvocationFuture<>(search(all, option));
    }

    private static List<IMMessage> search(List<IMMessage> list, MsgSearchOption option) {
        List<IMMessage> result = new ArrayList<>();
        long end = option.getEndTime() <= 0 ? Long.MAX_VALUE : option.getEndTime();
        for (IMMessage m : list) {
            if (matches(m, option.getSearchContent()) && m.getTime() >= option.getStartTime() && m.getTime() <= end) {
                result.add(m);
            }
        }
        if (option.getLimit() > 0 && result.size() > option.getLimit()) {
            return new ArrayList<>(result.subList(result.size() - option.getLimit(), result.size()));
        }
        return result;
    }

    private static boolean matches(IMMessage m, String keyword) {
        return m.getMsgType() == MsgTypeEnum.text && m.getContent() != null
                && (keyword == null || m.getContent().contains(keyword));
    }
}
