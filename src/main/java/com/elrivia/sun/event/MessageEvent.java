package com.elrivia.sun.event;

/** A bus event naming what changed, such as "INCOME_OVERVIEW". */
public class MessageEvent {
    private final String message;

    public MessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
