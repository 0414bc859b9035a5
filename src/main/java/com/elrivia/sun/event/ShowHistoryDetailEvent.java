package com.elrivia.sun.event;

/** Tells the chat screen to open its history panel on the order that follows. */
public class ShowHistoryDetailEvent {
}
