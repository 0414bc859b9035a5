package com.elrivia.sun.model.live.entity;

/**
 * The head of a live room as its screens read it: the live, its chat room, the user's role in it
 * (LECTURER, ASSISTANT or AUDIENCE), how many lecturers and assistants it has, and its status
 * (LIVING while on air).
 */
public class LiveRoomTop {
    public long id;
    public String room_id;
    public String live_user_identity_enum;
    public int lecturer_count;
    public int has_assistant;
    public String status;
    public boolean has_ppt;
}
