package com.elrivia.sun.entity;

import java.io.Serializable;

/**
 * An item named by its id, as the order calls send it (cancel pay: the order id).
 */
public class Phrase implements Serializable {
    public int id;
}
