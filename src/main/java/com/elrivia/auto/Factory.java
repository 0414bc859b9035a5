package com.elrivia.auto;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names a fragment that FragmentFactory can make from a Bundle's FRAGMENT_NAME. The registry is
 * the map in FragmentFactory (no annotation processor runs in this build).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Factory {
    String id();

    Class<?> type();
}
