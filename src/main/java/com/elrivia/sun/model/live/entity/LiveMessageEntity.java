package com.elrivia.sun.model.live.entity;

/**
 * A message of a live room: its kind (operation_type), its text and the text it quotes; the live,
 * the message and who sent it.
 */
public class LiveMessageEntity {
    private long live_id;
    private long id;
    private long user_id;
    private String user_name;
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

    public long getLive_id() {
        return live_id;
    }

    public void setLive_id(long live_id) {
        this.live_id = live_id;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    /** The name shown for the sender. */
    public String getShowUser_name() {
        return user_name == null ? "" : user_name;
    }
}
