package com.elrivia.sun.ui.widget;

import androidx.fragment.app.DialogFragment;

/**
 * The sheet of an order's history. ScaleListFragment only asks whether it sits inside one (then it
 * adds no menu); nothing in the app opens the sheet yet.
 */
public class AppointmentHistoryDialog extends DialogFragment {
}
