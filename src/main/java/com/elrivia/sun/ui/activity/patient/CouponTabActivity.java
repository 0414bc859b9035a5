package com.elrivia.sun.ui.activity.patient;

import android.content.Context;
import android.content.Intent;

import androidx.viewpager.widget.PagerAdapter;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.ui.activity.TabActivity;
import com.elrivia.sun.ui.pager.CouponPagerAdapter;

public class CouponTabActivity extends TabActivity {
    private static String num;
    /**
     * The number goes through a static field, not the intent, so createPagerAdapter sees whatever
     * the latest intentFor call stored.
     */
    public static Intent intentFor(Context context, String num) {
        Intent intent = new Intent(context, CouponTabActivity.class);
        CouponTabActivity.num = num;
        return intent;
    }

    @Override
    protected PagerAdapter createPagerAdapter() {
        return new CouponPagerAdapter(getSupportFragmentManager(), num);
    }

    @Override
    public int getMidTitle() {
        return R.string.title_coupon;
    }
}
