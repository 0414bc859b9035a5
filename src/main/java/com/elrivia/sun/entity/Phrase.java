package com.elrivia.sun.entity;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.vm.BaseItem;

import java.io.Serializable;

/**
 * A quick-reply phrase of the doctor (also the id-only body of the pay-cancel calls); as a drug class,
 * a row of the old drug pickers' class list (item_drug_class_phrase), selected while its drugs show.
 */
public class Phrase extends BaseItem implements Serializable {

    public Phrase() {
        super(R.layout.item_drug_class_phrase);
    }

    public int id;
    private String value;
    /** The name, where a phrase is a drug class. */
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
