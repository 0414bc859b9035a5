package com.elrivia.sun.vm;

/** The gene row of a GENE question: one answer per gene test. */
public class ItemAddGene extends ListAnswerItem {

    public ItemAddGene(int itemLayoutId) {
        super(itemLayoutId);
    }
}
