package com.elrivia.sun.model.live.entity;

/** A question asked in a live room: like a message, its live, its id, who asked it and the action on it (operation_type). */
public class LiveQuestionEntity extends LiveMessageEntity {
}
