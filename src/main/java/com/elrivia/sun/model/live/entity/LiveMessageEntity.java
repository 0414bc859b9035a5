package com.elrivia.sun.model.live.entity;

/** A message of a live room: its kind (operation_type), its text and the text it quotes. */
public class LiveMessageEntity {
    private int operation_type;
    private String content;
    private String quote_content;

    public int getOperation_type() {
        return operation_type;
    }

    public void setOperation_type(int operation_type) {
        this.operation_type = operation_type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getQuote_content() {
        return quote_content;
    }

    public void setQuote_content(String quote_content) {
        this.quote_content = quote_content;
    }
}
