/*
 * Supplies doctor pages to a ViewPager and also acts as its page transformer, scaling each page's
 * root layout. Each page fragment gets the whole doctor list, its own position and the total.
 * Returning POSITION_NONE makes the pager rebuild pages on notifyDataSetChanged. instantiateItem
 * pushes fresh arguments into fragments the manager reuses.
 */
package com.elrivia.sun.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.PItemDoctor;
import com.elrivia.sun.ui.fragment.patient.DoctorPageFragment;
import com.elrivia.sun.ui.widget.DoctorPageLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class DoctorPageAdapter extends FragmentPagerAdapter implements ViewPager.PageTransformer {

    public static final float BIG_SCALE = 1.0f;
    public static final float SMALL_SCALE = 1.0f;
    /**
     * Both scales are 1.0, so DIFF_SCALE is 0.
     */
    public static final float DIFF_SCALE = BIG_SCALE - SMALL_SCALE;

    public DoctorPageAdapter(FragmentManager fm, List<PItemDoctor> list, int count) {
        super(fm);
        doctorList = list;
        total = count;
    }

    @Override
    public int getCount() {
        final int size = doctorList.size();
        // One doctor gives one page, while n > 1 doctors give n + 1 pages; for example, 3 doctors
        // give 4 pages, the last at position 3.
        return size == 1 ? size : size + 1;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The cast needs the list to be an ArrayList at runtime, or it throws ClassCastException.
        return DoctorPageFragment.newInstance(BIG_SCALE, (ArrayList<PItemDoctor>) doctorList, position, total);
    }

    @Override
    public void transformPage(View view, float v) {
        DoctorPageLinearLayout rl = (DoctorPageLinearLayout) view.findViewById(R.id.root);

        // With DIFF_SCALE at 0 every offset gives 1.0. With BIG 1.0 and SMALL 0.8 instead, an
        // offset of 0.5 would give 0.9, clamped at 0 below.
        float scale = v > 0 ? BIG_SCALE - v * DIFF_SCALE : BIG_SCALE + v * DIFF_SCALE;
        if (scale < 0) scale = 0;
        rl.setScaleBoth(scale);
    }

    @NonNull
    @Override
    public DoctorPageFragment instantiateItem(@NonNull ViewGroup container, int position) {
        // The superclass may hand back an existing fragment, so its arguments are refreshed to the
        // current list, position and total.
        DoctorPageFragment fragment = (DoctorPageFragment) super.instantiateItem(container, position);
        fragment.updateArguments(BIG_SCALE, (ArrayList<PItemDoctor>) doctorList, position, total);
        return fragment;
    }


    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    private List<PItemDoctor> doctorList;
    private int total;
}
