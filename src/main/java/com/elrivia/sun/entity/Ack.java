package com.elrivia.sun.entity;

/** The server's answer to a check or a request that only succeeds or fails, with its reason. */
public class Ack {

    private boolean succeed;
    private String message;

    public boolean isSucceed() {
        return succeed;
    }

    public String getMessage() {
        return message;
    }
}
