package com.elrivia.sun.entity;

/** The answer to a change of the mainland phone that calls are put through to. */
public class UpdateInlandPhone {

    private boolean succeed;
    private String message;

    public boolean isSucceed() {
        return succeed;
    }

    public String getMessage() {
        return message;
    }
}
