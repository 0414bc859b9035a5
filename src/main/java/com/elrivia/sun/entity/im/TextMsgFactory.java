package com.elrivia.sun.entity.im;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elrivia.sun.im.AttachmentPair;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Map;

import io.realm.RealmList;

/**
 * Turns IM messages into chat rows (TextMsg). The row's type is the app's code: the custom
 * attachment's "type", 11 to 14 for image, audio, video and file, else the IM type's name
 * ("text", "tip", "notification"). Each field of the custom attachment (a JSON object) and of the
 * remote extension becomes an attachment pair keyed by the message id and the field's name.
 */
public class TextMsgFactory {

    public static TextMsg fromYXMessage(IMMessage message) {
        TextMsg msg = new TextMsg();
        String msgId = message.getUuid();
        msg.setMsgId(msgId);
        msg.setSessionId(message.getSessionId());
        msg.setSessionType(message.getSessionType() == null ? null : message.getSessionType().name());
        msg.setDirection(message.getDirect() == MsgDirectionEnum.In ? "RECEIVE" : "SEND");
        msg.setBody(message.getContent());
        msg.setTime(message.getTime());
        msg.setFrom(message.getFromAccount());
        msg.setNickName(message.getFromNick());
        msg.setMessageStatus(message.getStatus() == null ? null : message.getStatus().name());
        msg.setLocalExtension(message.getLocalExtension());
        msg.setmRemoteExtension(message.getRemoteExtension());
        RealmList<AttachmentPair> pairs = new RealmList<>();
        MsgTypeEnum kind = message.getMsgType();
        String type = String.valueOf(kind);
        if (kind == MsgTypeEnum.custom) {
            JSONObject attachment = parse(message.getAttachStr());
            for (Map.Entry<String, Object> field : attachment.entrySet()) {
                pairs.add(createAttachmentPair(msgId + field.getKey(), String.valueOf(field.getValue())));
            }
            type = attachment.containsKey("type") ? attachment.getString("type") : String.valueOf(TextMsg.CUSTOM_MESSAGE);
        } else if (kind == MsgTypeEnum.image || kind == MsgTypeEnum.audio || kind == MsgTypeEnum.video || kind == MsgTypeEnum.file) {
            type = String.valueOf(kind == MsgTypeEnum.image ? TextMsg.IMAGE : kind == MsgTypeEnum.audio ? TextMsg.AUDIO
                    : kind == MsgTypeEnum.video ? TextMsg.VIDEO : TextMsg.FILE);
            pairs.add(createAttachmentPair(msgId + "path", message.getAttachStr()));
            if (message.getAttachment() instanceof AudioAttachment) {
                // The row shows the voice's length in whole seconds.
                long millis = ((AudioAttachment) message.getAttachment()).getDuration();
                pairs.add(createAttachmentPair(msgId + "duration", String.valueOf((millis + 500) / 1000)));
            }
        }
        if (message.getRemoteExtension() != null) {
            for (Map.Entry<String, Object> field : message.getRemoteExtension().entrySet()) {
                pairs.add(createAttachmentPair(msgId + field.getKey(), String.valueOf(field.getValue())));
            }
        }
        msg.setType(type);
        msg.setAttachment(pairs);
        return msg;
    }

    private static JSONObject parse(String json) {
        try {
            JSONObject object = JSON.parseObject(json);
            return object == null ? new JSONObject() : object;
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    public static AttachmentPair createAttachmentPair(String key, String value) {
        AttachmentPair pair = new AttachmentPair();
        pair.setKey(key);
        pair.setValue(value);
        return pair;
    }

    /** A refresh message (66) asks the chat to reload the appointment's state. */
    public static boolean isRefreshMsg(String type) {
        return String.valueOf(TextMsg.REFRESH_APPOINTMENT).equals(type);
    }

    /** A thumbnail address as the image loader takes it: "" for none, a local path as a file address. */
    public static String normalizeThumbUrl(String url) {
        if (url == null || url.isEmpty()) {
            return "";
        }
        return url.startsWith("/") ? "file://" + url : url;
    }
}
