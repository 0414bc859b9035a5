package com.elrivia.sun.entity;

import android.content.Context;

import com.elrivia.sun.web.CommonWebActivity;
import com.selnotor.util.GeneUrls;

/** A scale (a psychological questionnaire) that a patient fills in. */
public class Scales {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** Opens the scale's questions to fill in. */
    public void ScalesQuestion(Context context) {
        CommonWebActivity.start(context, GeneUrls.getScaleQuestions(id), name, false, false);
    }
}
