package com.elrivia.sun.vm;

import android.text.TextUtils;

import java.util.List;

/**
 * Lists of picked images.
 */
public class ItemPickList {

    /** How many entries of list are not empty; 0 for a null list. */
    public static int getNotEmptyElement(List<String> list) {
        int count = 0;
        if (list != null) {
            for (String item : list) {
                if (!TextUtils.isEmpty(item)) {
                    count++;
                }
            }
        }
        return count;
    }
}
