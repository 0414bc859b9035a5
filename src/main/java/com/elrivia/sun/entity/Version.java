package com.elrivia.sun.entity;

/**
 * The newest app version the server offers.
 */
public class Version {
    private String nowVersion;

    public String getNowVersion() {
        return nowVersion;
    }
}
