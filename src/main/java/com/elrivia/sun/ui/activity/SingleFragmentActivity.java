/*
 * The screen is built in code: a toolbar with a back icon and a centered title view, above a
 * container that fills the remaining height. On a fresh start, the container receives the fragment
 * FragmentFactory makes from the ARGS bundle. The TITLE extra reaches the screen through
 * getMidTitleString.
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

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.util.FragmentFactory;

/** Hosts one fragment, made by FragmentFactory from the Bundle given to intentFor, under a title. */
public class SingleFragmentActivity extends BaseFragmentActivity2 {
    private static final String TITLE = "TITLE";
    private static final String ARGS = "ARGS";

    /**
     * The title and the args Bundle are stored as extras unchanged; either may be null.
     */
    public static Intent intentFor(Context context, String title, Bundle args) {
        Intent intent = new Intent(context, SingleFragmentActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra(ARGS, args);
        return intent;
    }

    @Override
    public String getMidTitleString() {
        return getIntent().getStringExtra(TITLE);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Toolbar toolbar = new Toolbar(this);
        toolbar.setId(R.id.toolBar);
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        TextView title = new TextView(this);
        title.setId(R.id.tbTitle);
        title.setTextSize(17);
        toolbar.addView(title, new Toolbar.LayoutParams(Gravity.CENTER));
        root.addView(toolbar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.singleFragmentContainer);
        // Height 0 with weight 1 gives the fragment container all the height left under the
        // toolbar.
        root.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        // After recreation, the fragment manager restores the fragment into the same container id,
        // so adding another would stack a duplicate.
        if (savedInstanceState == null) {
            // If no ARGS extra was put, getBundleExtra returns null, and that null is passed to
            // FragmentFactory as it is.
            Bundle args = getIntent().getBundleExtra(ARGS);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.singleFragmentContainer, FragmentFactory.getInstance().get(args))
                    .commit();
        }
    }
}
