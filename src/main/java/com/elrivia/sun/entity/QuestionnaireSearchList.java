package com.elrivia.sun.entity;

/** A suggestion while typing an answer: the text offered. */
public class QuestionnaireSearchList {
    public String value;
}
