/*
 * Part of the backend server stand-in (see StubServer): a server error, answered as
 * {code, msg, data: null}.
 */
package com.elrivia.sun.server;

public class ApiError extends Exception {

    public final int code;

    public ApiError(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
