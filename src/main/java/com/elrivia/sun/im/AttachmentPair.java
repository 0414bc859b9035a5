package com.elrivia.sun.im;

import io.realm.RealmObject;

/**
 * One key/value of a chat message's attachment, kept in Realm with the message. Keys start with
 * the message id (see TextMsg.attachmentData).
 */
public class AttachmentPair extends RealmObject {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
