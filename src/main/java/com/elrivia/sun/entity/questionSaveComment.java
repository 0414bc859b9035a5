package com.elrivia.sun.entity;

/** The remarks saved with a questionnaire's answers. */
public class questionSaveComment {

    /** The remark of one question. */
    public static class SaveComment {
        private long questionnaire_item_id;
        private String comment;

        public long getQuestionnaire_item_id() { return questionnaire_item_id; }
        public void setQuestionnaire_item_id(long questionnaire_item_id) { this.questionnaire_item_id = questionnaire_item_id; }
        public String getComment() { return comment; }
        public void setComment(String comment) { this.comment = comment; }
    }
}
