/*
 * Opens a tabbed coupon screen whose pages come from CouponPagerAdapter, built for the number
 * passed in the launch intent.
 */
package com.elrivia.sun.ui.activity.patient;

import android.content.Context;
import android.content.Intent;

import androidx.viewpager.widget.PagerAdapter;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.ui.activity.TabActivity;
import com.elrivia.sun.ui.pager.CouponPagerAdapter;

public class CouponTabActivity extends TabActivity {
    /**
     * The number goes through the intent extras, so createPagerAdapter sees the number this
     * activity was started with.
     */
    public static Intent intentFor(Context context, String num) {
        Intent intent = new Intent(context, CouponTabActivity.class);
        intent.putExtra("num", num);
        return intent;
    }

    @Override
    protected PagerAdapter createPagerAdapter() {
        // The "num" extra is read from the current intent, so an activity started without
        // intentFor hands the adapter null.
        return new CouponPagerAdapter(getSupportFragmentManager(), getIntent().getStringExtra("num"));
    }

    @Override
    public int getMidTitle() {
        return R.string.title_coupon;
    }
}
