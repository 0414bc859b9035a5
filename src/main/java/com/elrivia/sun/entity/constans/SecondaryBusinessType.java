package com.elrivia.sun.entity.constans;

/** What within the business a new medical record serves: getting medicine. */
public enum SecondaryBusinessType {
    MEDICINE
}
