package com.elrivia.sun.entity;

/** A text the server keeps under a fixed code (get_by_code): its name and its HTML content. */
public class GetByCode {

    private String code;
    private String name;
    private String content;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }
}
