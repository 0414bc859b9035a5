package com.elrivia.sun.entity;

import java.util.List;

/** A record's pictures of one month ("2026-12"). */
public class RecordPhotos {
    private String month;
    private List<String> pic_list;

    public String getMonth() {
        return month;
    }

    public List<String> getPic_list() {
        return pic_list;
    }
}
