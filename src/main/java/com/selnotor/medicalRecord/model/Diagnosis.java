package com.selnotor.medicalRecord.model;

/**
 * A diagnosis of the picker: level 1 items open a second level by their id (pid of the children);
 * type SYSTEM for the catalogue's, CUSTOM for the doctor's own.
 */
public class Diagnosis {
    public int id;
    public String name;
    public int level;
    public String type;
}
