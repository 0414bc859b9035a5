/*
 * Tells whether a text contains any word from a list read from an asset file on first use and kept
 * for the rest of the process. Matching is plain, case-sensitive substring search, so a listed
 * word also matches inside a longer word.
 */
package com.elrivia.sun.util;

import android.text.TextUtils;

import com.elrivia.sun.AppContext;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Checks text against the sensitive-word list shipped in assets (sensitive_words.txt, one word a line). */
public final class SensitiveWordsUtils {
    /**
     * Null until the first words() call; never reset after that, even if reading failed.
     */
    private static List<String> words;

    private SensitiveWordsUtils() {
    }

    public static boolean contains(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        // The first hit ends the scan. Words are checked in file order.
        for (String word : words()) {
            if (text.contains(word)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Synchronized so that concurrent first calls load the file once. If reading throws partway,
     * the words read so far stay as the list and the file is not read again.
     */
    private static synchronized List<String> words() {
        if (words == null) {
            words = new ArrayList<>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                    AppContext.getInstance().getAssets().open("sensitive_words.txt"), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    if (!line.trim().isEmpty()) {
                        words.add(line.trim());
                    }
                }
            } catch (Exception e) {
                KLog.e(e);
            }
        }
        return words;
    }
}
