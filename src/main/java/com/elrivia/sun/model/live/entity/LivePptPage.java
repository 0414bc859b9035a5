package com.elrivia.sun.model.live.entity;

/**
 * One page of a document (PPT) uploaded to a live: the document, its page number (from 1) and the
 * page's picture address, which tells the page apart in the room.
 */
public class LivePptPage {
    public long document_id;
    public int page;
    public String url;
}
