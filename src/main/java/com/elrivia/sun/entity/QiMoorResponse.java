package com.elrivia.sun.entity;

/** The answer to a masked-call request: whether the call centre took it, and why not. */
public class QiMoorResponse {

    private boolean succeed;
    private String message;

    public boolean isSucceed() {
        return succeed;
    }

    public String getMessage() {
        return message;
    }
}
