package com.elrivia.sun.entity;

import java.util.List;

/** The questions to take out of a template, as the request body. */
public class DeleteAddTemplateQuestion {
    public List<Long> question_id;
    public long template_id;
}
