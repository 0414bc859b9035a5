package com.elrivia.sun.entity.constans;

/** The business a new medical record is made for: a consultation order, or a report page. */
public enum PrimaryBusinessType {
    CONSULT_ORDER, REPORT_PAGE
}
