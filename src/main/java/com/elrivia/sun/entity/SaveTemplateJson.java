package com.elrivia.sun.entity;

/** The answers of a template question as the server stores them. */
public class SaveTemplateJson {

    public class Child {
        public long answer_id;
        public String answer_content;
    }
}
