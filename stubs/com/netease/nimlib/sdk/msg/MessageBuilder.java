// Stand-in for the NetEase NIM IM SDK (not served by any registry): builds outgoing messages and
// the empty anchor messages that history queries start from.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;

public class MessageBuilder {
    public static IMMessage createEmptyMessage(String sessionId, SessionTypeEnum sessionType, long time) {
        return new IMMessage(sessionId, sessionType, MsgTypeEnum.undef, time);
    }

    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum sessionType, String text) {
        IMMessage message = new IMMessage(sessionId, sessionType, MsgTypeEnum.text, System.currentTimeMillis());
        message.setContent(text);
        return message;
    }

    public static IMMessage createImageMessage(String sessionId, SessionTypeEnum sessionType, File file) {
        return createFileKindMessage(sessionId, sessionType, MsgTypeEnum.image, file, "[图片]");
    }

    /** duration: the voice's length in milliseconds. */
    public static IMMessage createAudioMessage(String sessionId, SessionTypeEnum sessionType, File file, long duration) {
        IMMessage message = createFileKindMessage(sessionId, sessionType, MsgTypeEnum.audio, file, "[语音]");
        message.setAttachment(new AudioAttachment(file.getAbsolutePath(), duration));
        return message;
    }

    /** duration: the video's length in milliseconds; width, height and displayName as the camera gave them. */
    public static IMMessage createVideoMessage(String sessionId, SessionTypeEnum sessionType, File file, long duration, int width, int height, String displayName) {
        return createFileKindMessage(sessionId, sessionType, MsgTypeEnum.video, file, "[视频]");
    }

    public static IMMessage createFileMessage(String sessionId, SessionTypeEnum sessionType, File file) {
        return createFileKindMessage(sessionId, sessionType, MsgTypeEnum.file, file, "[文件]");
    }

    private static IMMessage createFileKindMessage(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum type, File file, String content) {
        IMMessage message = new IMMessage(sessionId, sessionType, type, System.currentTimeMillis());
        message.setAttachStr(file.getAbsolutePath());
        message.setContent(content);
        return message;
    }
}
