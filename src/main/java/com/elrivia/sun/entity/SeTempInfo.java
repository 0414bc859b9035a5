package com.elrivia.sun.entity;

import java.io.Serializable;

/** A prescription template's detail, as the server sends it (members join as their readers come in). */
public class SeTempInfo implements Serializable {
}
