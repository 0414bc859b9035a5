package com.elrivia.sun.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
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
        FrameLayout main = new FrameLayout(this);
        main.setId(R.id.singleFragmentContainer);
        drawer.addView(main, new DrawerLayout.LayoutParams(DrawerLayout.LayoutParams.MATCH_PARENT, DrawerLayout.LayoutParams.MATCH_PARENT));
        FrameLayout left = new FrameLayout(this);
        left.setId(R.id.leftDrawerContainer);
        left.setBackgroundColor(0xFFFFFFFF);
        DrawerLayout.LayoutParams leftParams = new DrawerLayout.LayoutParams(
                getResources().getDisplayMetrics().widthPixels * 4 / 5, DrawerLayout.LayoutParams.MATCH_PARENT);
        leftParams.gravity = Gravity.START;
        drawer.addView(left, leftParams);
        setContentView(drawer);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.singleFragmentContainer, FragmentFactory.getInstance().get(getIntent().getBundleExtra(MAIN_ARGS)))
                    .replace(R.id.leftDrawerContainer, FragmentFactory.getInstance().get(getIntent().getBundleExtra(DRAWER_ARGS)))
                    .commit();
        }
    }
}
