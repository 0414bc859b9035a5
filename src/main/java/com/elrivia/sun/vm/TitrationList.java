package com.elrivia.sun.vm;

import android.text.TextUtils;

/** The stages of a titration plan as the usage page lists them. */
public class TitrationList {

    /**
     * The frequency of a titration plan as its label shows it: the chosen frequency text, "每天"
     * when none is chosen.
     */
    public static String formatSelectedItemTextToServiceTitrationFrequencyValueString(String frequency) {
        return TextUtils.isEmpty(frequency) ? "每天" : frequency.trim();
    }
}
