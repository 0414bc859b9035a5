package com.elrivia.sun.entity;

/** A button the server offers under a chat message (a text and the action it names). */
public class ChatButton {

    private String text;
    private String action;

    public String getText() {
        return text;
    }

    public String getAction() {
        return action;
    }
}
