package com.elrivia.sun.entity;

import java.io.Serializable;

/**
 * The drug order attached to a consult order.
 */
public class DrugOrders implements Serializable {
    private long id;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
}
