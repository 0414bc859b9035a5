package com.elrivia.sun.util;

/** An attempt's two outcomes. */
public interface Try {
    void success();

    void fail();
}
