package com.elrivia.sun.entity;

/**
 * A department or disease tag on a doctor's profile; new_tag marks the tags the doctor chose.
 */
public class DepartmentTag {
    public long id;
    public String name;
    public boolean new_tag;
}
