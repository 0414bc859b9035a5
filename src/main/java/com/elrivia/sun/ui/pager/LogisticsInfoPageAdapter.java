/*
 * Gives a pager one page per order id. Each page is built by FragmentFactory from
 * LogisticsInfoFragment arguments holding the appointment id, the full id list and that page's own
 * id as an int. FragmentStatePagerAdapter keeps only the saved state of pages that are off screen.
 */
package com.elrivia.sun.ui.pager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.elrivia.sun.ui.fragment.doctor.LogisticsInfoFragment;
import com.elrivia.sun.util.FragmentFactory;

import java.util.ArrayList;

/** One page per drug order of an appointment, each showing that order's shipment. */
public class LogisticsInfoPageAdapter extends FragmentStatePagerAdapter {
    private final ArrayList<String> orderIds;
    private final long appointmentId;

    public LogisticsInfoPageAdapter(FragmentManager fm, ArrayList<String> orderIds, long appointmentId) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.orderIds = orderIds;
        this.appointmentId = appointmentId;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Order ids are held as strings but parsed to int here; an id that is not a decimal int
        // throws NumberFormatException.
        return FragmentFactory.getInstance().get(LogisticsInfoFragment.getArgs(appointmentId, orderIds,
                Integer.parseInt(orderIds.get(position))));
    }

    @Override
    public int getCount() {
        return orderIds.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles count from 1: position 0 shows "寄药单1", position 2 shows "寄药单3".
        return "寄药单" + (position + 1);
    }
}
