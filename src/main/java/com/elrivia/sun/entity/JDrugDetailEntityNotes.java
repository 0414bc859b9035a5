package com.elrivia.sun.entity;

/**
 * The note shown under a drug of a drug-mailing order: its text and the colour codes ("FA4614" or
 * "#FA4614") of the text and of its background.
 */
public class JDrugDetailEntityNotes {
    private String notesText;
    private String notesColorCode;
    private String notesBackgroundColorCode;

    public String getNotesText() {
        return notesText;
    }

    public String getNotesColorCode() {
        return notesColorCode;
    }

    public String getNotesBackgroundColorCode() {
        return notesBackgroundColorCode;
    }
}
