/*
 * Holds one answer as public fields, each also reachable through a getter and setter pair, so
 * writing a field directly and calling its setter change the same value.
 */
package com.elrivia.sun.entity;

/** One answer of a question: the chosen option's id or code, or the typed content. */
public class AnswerList {
    /**
     * answer_id and score read 0 until set; the string fields read null.
     */
    public long answer_id;
    public String answer_code;
    public String answer_content;
    public String extra;
    public int score;

    public long getAnswer_id() { return answer_id; }
    public void setAnswer_id(long answer_id) { this.answer_id = answer_id; }
    public String getAnswer_code() { return answer_code; }
    public void setAnswer_code(String answer_code) { this.answer_code = answer_code; }
    public String getAnswer_content() { return answer_content; }
    public void setAnswer_content(String answer_content) { this.answer_content = answer_content; }
    public String getExtra() { return extra; }
    public void setExtra(String extra) { this.extra = extra; }
    public int getScore() { return score; }
    public void setScore(int score) { this.score = score; }
}
