package com.elrivia.sun.entity;

import java.util.ArrayList;
import java.util.List;

/** One page of prescription templates or of a record's past prescriptions. */
public class JBSeTempList {
    public List<SeTempInfo> list = new ArrayList<>();
    public int currentPage;
    public int lastPage;
}
