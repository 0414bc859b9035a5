package com.elrivia.sun.immutables;

/**
 * A drug of a prescription, as the drug cart and the record's prescription answers hold it. Its
 * fields come with the drug screens that read them.
 */
public class Prescription {
}
