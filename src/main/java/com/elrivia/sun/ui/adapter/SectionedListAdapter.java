/*
 * Lays sections out as one run of ListView positions, each section being an optional header
 * followed by its rows. locate turns a position back into a section and row by walking the
 * sections from the first on every call, so getItem, getItemViewType and getView take time that
 * grows with the number of sections. Headers and rows are given separate view types, so a recycled
 * convertView is always of the kind being asked for.
 */
package com.elrivia.sun.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * A ListView adapter over sections: each section is its header view (where it has one) followed by
 * its rows. Subclasses give the counts and the views by section and row.
 */
public abstract class SectionedListAdapter extends BaseAdapter {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ROW = 1;

    public abstract Object getRowItem(int section, int row);

    public abstract int sectionCounts();

    public abstract int rowCounts(int section);

    public abstract boolean hasSectionHeaderView(int section);

    public abstract View getRowView(int section, int row, View convertView, ViewGroup parent);

    public abstract View getSectionHeaderView(int section, View convertView, ViewGroup parent);

    /** {section, row} of a list position; row is -1 for a section header. */
    private int[] locate(int position) {
        // Example with section 0 having a header and 2 rows and section 1 having no header:
        // position 3 skips the header (2), runs past both rows (0), then lands on {1, 0}.
        for (int section = 0; section < sectionCounts(); section++) {
            if (hasSectionHeaderView(section)) {
                if (position == 0) {
                    return new int[]{section, -1};
                }
                position--;
            }
            int rows = rowCounts(section);
            if (position < rows) {
                return new int[]{section, position};
            }
            position -= rows;
        }
        // A position past the end gives {-1, -1}, which getItemViewType and getView then treat as
        // a header.
        return new int[]{-1, -1};
    }

    @Override
    public int getCount() {
        int count = 0;
        for (int section = 0; section < sectionCounts(); section++) {
            // Counts the same way locate walks, with each header taking one position.
            count += rowCounts(section) + (hasSectionHeaderView(section) ? 1 : 0);
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        int[] at = locate(position);
        return at[1] < 0 ? null : getRowItem(at[0], at[1]);
    }

    @Override
    public long getItemId(int position) {
        // The id is only the position, so it changes whenever sections before it grow or shrink.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Must cover TYPE_HEADER and TYPE_ROW, because BaseAdapter expects view types from 0 to
        // this count minus one.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] < 0 ? TYPE_HEADER : TYPE_ROW;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int[] at = locate(position);
        return at[1] < 0 ? getSectionHeaderView(at[0], convertView, parent)
                : getRowView(at[0], at[1], convertView, parent);
    }
}
