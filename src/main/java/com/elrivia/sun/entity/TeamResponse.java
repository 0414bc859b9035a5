package com.elrivia.sun.entity;

/** The server's reply about a chat group, read without the usual envelope: code, msg and data. */
public class TeamResponse<T> {
    public int code;
    public String msg;
    public T data;

    /** The chat group the reply is about. */
    public static class Info {
        public String tid;
    }
}
