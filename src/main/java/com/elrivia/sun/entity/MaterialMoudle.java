package com.elrivia.sun.entity;

import java.util.ArrayList;
import java.util.List;

/** The materials the doctor may apply for. */
public class MaterialMoudle {
    private List<MaterialEntity> list = new ArrayList<>();

    public List<MaterialEntity> getList() {
        return list;
    }
}
