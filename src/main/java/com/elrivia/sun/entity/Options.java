package com.elrivia.sun.entity;

/** An option of a question: its code and score, whether it is picked, and the text typed for it. */
public class Options {
    public long id;
    public String option_code;
    public String content;
    public int score;
    public boolean selected;
    public boolean enabled = true;
    public String inputContent;
    public boolean isRefill;
    /** An InputType value for the option's text box. */
    public int only_number;
    /** The longest text the option takes. */
    public int size;

    public long getId() { return id; }
    public String getOption_code() { return option_code; }
    public String getContent() { return content; }
    public int getScore() { return score; }
    public boolean getSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }
    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public String getInputContent() { return inputContent; }
    public void setInputContent(String inputContent) { this.inputContent = inputContent; }
}
