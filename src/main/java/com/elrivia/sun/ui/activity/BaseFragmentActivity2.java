package com.elrivia.sun.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.elrivia.sun.doctor.R;
import com.selnotor.common.util.PermissionHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * Base of the app's classic screens. Each screen sets its own content, whose include_header holds
 * the toolbar (toolBar) and title (tbTitle, or include_header's tb_title): the title is getMidTitleString(), or the string
 * resource getMidTitle(), the toolbar is the action bar (options menus show in it), and its back
 * arrow goes back. A screen with @Subscribe methods hears the EventBus while it lives.
 */
public class BaseFragmentActivity2 extends UMBaseFragmentActivity {

    protected Context mContext;

    /** The title's string resource; 0 for none. */
    public int getMidTitle() {
        return 0;
    }

    /** The title text; when null or empty, getMidTitle() is used. */
    public String getMidTitleString() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mContext = this;
        super.onCreate(savedInstanceState);
        try {
            EventBus.getDefault().register(this);
        } catch (EventBusException noSubscribeMethods) {
            // A screen without @Subscribe methods hears no events.
        }
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @androidx.annotation.NonNull String[] permissions,
                                           @androidx.annotation.NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper.Companion.onRequestPermissionsResult(requestCode, grantResults);
    }

    /** After the screen's onCreate, so that getMidTitleString() may read what onCreate set. */
    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        TextView title = findViewById(R.id.tbTitle);
        if (title == null) {
            title = findViewById(R.id.tb_title); // include_header names its title tb_title
        }
        if (title != null) {
            String text = getMidTitleString();
            if (!TextUtils.isEmpty(text)) {
                title.setText(text);
            } else if (getMidTitle() != 0) {
                title.setText(getMidTitle());
            }
        }
        View bar = findViewById(R.id.toolBar);
        if (bar instanceof Toolbar) {
            Toolbar toolbar = (Toolbar) bar;
            if (getSupportActionBar() == null) {
                // The toolbar is the action bar, so that the screen's options menu shows in it.
                setSupportActionBar(toolbar);
                getSupportActionBar().setDisplayShowTitleEnabled(false);
            }
            if (toolbar.getNavigationIcon() == null) {
                toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
            }
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
        }
    }
}
