package com.elrivia.sun.entity;

import java.util.List;

/** The ids of the templates to delete, as the request body. */
public class DeleteIds {
    public List<Long> ids;
}
