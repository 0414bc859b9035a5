/*
 * Holds a live's share card as plain text fields behind getters and setters, with no checks or
 * conversion, so what is set is read back unchanged.
 */
package com.elrivia.sun.model.live.entity;

/** What a live's share shows: its title, start time, cover, anchor and the page shared. */
public class LiveShareData {
    private String title;
    /**
     * The start time is kept as a String, so nothing here parses or formats it; readers get the
     * text exactly as it was set.
     */
    private String start_time;
    private String cover;
    private String doctor_name;
    private String hospital;
    private String share_url;

    /**
     * Each getter returns null until its setter has been called, because String fields default to
     * null and nothing here substitutes a default.
     */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }
}
