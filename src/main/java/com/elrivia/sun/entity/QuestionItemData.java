package com.elrivia.sun.entity;

/** A question of an order's record draft that the doctor may import, with its answers. */
public class QuestionItemData {
    public QuestionOrderList questionOrderList;
}
