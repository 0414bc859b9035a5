package com.elrivia.sun.event;

/** Tells the questionnaire template lists to load again (a template was renamed or made default). */
public class RefreshEvent {
}
