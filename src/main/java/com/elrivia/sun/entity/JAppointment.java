package com.elrivia.sun.entity;

/** The appointment a chat runs under: its kind as shown, its state text and when it ends. */
public class JAppointment {
    /** The order's id. */
    private long id;
    private String display_type;
    /** Whether the patient is being seen now. */
    private boolean visiting;
    /** The state as the server words it (simple HTML). */
    private String status_text;
    /** When the service ends (epoch ms), 0 when it has no end. */
    private long finish_time;

    public long getId() {
        return id;
    }

    public String getDisplay_type() {
        return display_type;
    }

    public boolean isVisiting() {
        return visiting;
    }

    public String getStatus_text() {
        return status_text;
    }

    public long getFinish_time() {
        return finish_time;
    }
}
