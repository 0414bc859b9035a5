package com.elrivia.sun.entity;

/**
 * How the logged-in doctor is certified, as the server tells it.
 */
public class AuthStatus {
    private String auth_method;

    public String getAuth_method() {
        return auth_method;
    }
}
