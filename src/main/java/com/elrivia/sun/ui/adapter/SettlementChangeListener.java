package com.elrivia.sun.ui.adapter;

/**
 * Listener that SettlementRecordAdapter holds for its rows.
 */
public interface SettlementChangeListener {
}
