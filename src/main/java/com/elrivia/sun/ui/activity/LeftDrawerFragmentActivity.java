/*
 * The screen is built in code as a DrawerLayout. Its first child is the page (a toolbar over the
 * main container), and its second child is the left drawer container. On a fresh start, both
 * containers receive fragments that FragmentFactory makes from the two Bundles stored by
 * intentFor. The toolbar's patients label opens the drawer, and the TITLE extra feeds both
 * setTitle and getMidTitleString.
 */
package com.elrivia.sun.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.util.FragmentFactory;

/**
 * Two fragments made by FragmentFactory: the main one on screen, and one in a drawer that slides
 * in from the left (a chat and its record list). The title and subtitle head the screen.
 */
public class LeftDrawerFragmentActivity extends BaseFragmentActivity2 {
    private static final String TITLE = "TITLE";
    private static final String SUBTITLE = "SUBTITLE";
    private static final String MAIN_ARGS = "MAIN_ARGS";
    private static final String DRAWER_ARGS = "DRAWER_ARGS";

    /**
     * mainArgs and drawerArgs travel as separate Bundle extras and reach FragmentFactory
     * unchanged.
     */
    public static Intent intentFor(Context context, String title, String subtitle, Bundle mainArgs, Bundle drawerArgs) {
        return new Intent(context, LeftDrawerFragmentActivity.class)
                .putExtra(TITLE, title)
                .putExtra(SUBTITLE, subtitle)
                .putExtra(MAIN_ARGS, mainArgs)
                .putExtra(DRAWER_ARGS, drawerArgs);
    }

    @Override
    public String getMidTitleString() {
        return getIntent().getStringExtra(TITLE);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra(TITLE));
        DrawerLayout drawer = new DrawerLayout(this);
        // The header: back, the title, and the way to the drawer's patients.
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        Toolbar toolbar = new Toolbar(this);
        toolbar.setId(R.id.toolBar);
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        TextView title = new TextView(this);
        title.setId(R.id.tbTitle);
        title.setTextSize(17);
        toolbar.addView(title, new Toolbar.LayoutParams(Gravity.CENTER));
        TextView patients = new TextView(this);
        patients.setText(R.string.p2_referral_patients);
        patients.setTextColor(0xFF1677FF);
        // setPadding takes raw pixels, so the padding is not scaled by screen density.
        patients.setPadding(24, 12, 24, 12);
        // The drawer is opened at GravityCompat.START, matching the drawer child's gravity; false
        // skips the slide animation.
        patients.setOnClickListener(v -> drawer.openDrawer(GravityCompat.START, false));
        toolbar.addView(patients, new Toolbar.LayoutParams(Gravity.END | Gravity.CENTER_VERTICAL));
        page.addView(toolbar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        FrameLayout main = new FrameLayout(this);
        main.setId(R.id.singleFragmentContainer);
        page.addView(main, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        // The page has no layout gravity, so DrawerLayout treats it as the content view. It is
        // added first so that it draws under the drawer.
        drawer.addView(page, new DrawerLayout.LayoutParams(DrawerLayout.LayoutParams.MATCH_PARENT, DrawerLayout.LayoutParams.MATCH_PARENT));
        FrameLayout left = new FrameLayout(this);
        left.setId(R.id.leftDrawerContainer);
        // The white background stops the page from showing through the drawer.
        left.setBackgroundColor(0xFFFFFFFF);
        // The drawer is four fifths of the screen width in pixels; for example, a 1080-pixel-wide
        // screen gives 864.
        DrawerLayout.LayoutParams leftParams = new DrawerLayout.LayoutParams(
                getResources().getDisplayMetrics().widthPixels * 4 / 5, DrawerLayout.LayoutParams.MATCH_PARENT);
        // START gravity marks this child as the drawer, on the left in left-to-right layouts, and
        // it must agree with the gravity the patients label opens.
        leftParams.gravity = Gravity.START;
        drawer.addView(left, leftParams);
        setContentView(drawer);
        // After recreation, the fragment manager restores both fragments into the same container
        // ids, so adding them again would stack duplicates.
        if (savedInstanceState == null) {
            // Both replacements share one transaction, so the main fragment and the drawer
            // fragment are committed together.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.singleFragmentContainer, FragmentFactory.getInstance().get(getIntent().getBundleExtra(MAIN_ARGS)))
                    .replace(R.id.leftDrawerContainer, FragmentFactory.getInstance().get(getIntent().getBundleExtra(DRAWER_ARGS)))
                    .commit();
        }
    }
}
