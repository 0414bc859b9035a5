package com.elrivia.sun.entity.im;

import android.text.TextUtils;

import com.elrivia.sun.vm.ChatItem;

import java.util.List;

/** The text of chat messages as the user copies them: one message a line. */
public class ImMsgContentManager {

    public static StringBuilder getMsgContentByList(List<? extends ChatItem> messages) {
        StringBuilder text = new StringBuilder();
        for (ChatItem item : messages) {
            if (!(item instanceof TextMsg)) {
                continue;
            }
            String content = getMsgContent((TextMsg) item);
            if (TextUtils.isEmpty(content)) {
                continue;
            }
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(content);
        }
        return text;
    }

    /** A text message's words; a picture, voice, file or other card by its kind. */
    private static String getMsgContent(TextMsg msg) {
        String type = msg.getType();
        if (String.valueOf(TextMsg.IMAGE).equals(type)) {
            return "[图片]";
        } else if (String.valueOf(TextMsg.AUDIO).equals(type)) {
            return "[语音]";
        } else if (String.valueOf(TextMsg.FILE).equals(type)) {
            return "[文件]";
        } else if (String.valueOf(TextMsg.VIDEO).equals(type)) {
            return "[视频]";
        }
        return msg.getBody();
    }
}
