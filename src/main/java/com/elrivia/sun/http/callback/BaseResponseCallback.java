package com.elrivia.sun.http.callback;

/**
 * The envelope callback under the name some callers use; it handles replies as ApiCallback does.
 */
public abstract class BaseResponseCallback<T> extends ApiCallback<T> {
}
