/*
 * Plays a recorded item by reusing RecordVodActivity, switching its layout to the record-media
 * panel and letting the window draw edge to edge under a transparent status bar. The ItemRecordIm
 * passed through makeIntent under the "URI" key is read again by getUrl on each use: it is handed
 * to setItemRecordIm before the superclass onCreate and bound to the layout afterwards. The title
 * is composed from the record's name and transcription time. Status bar handling has two stages:
 * initStatusBar sets window flags once in onCreate, and every window focus change inserts or
 * updates a status-bar-height view and a translucent view in the decor view. Configuration changes
 * hide four player controls.
 */
package com.elrivia.sun.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.core.content.ContextCompat;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.ItemRecordIm;
import com.elrivia.sun.ui.activity.doctor.recordVideo.RecordVodActivity;

public class RecordMediaPlayerActivity extends RecordVodActivity {

    /**
     * The view is looked up by R.id.statusbar_view so repeated focus changes reuse one view
     * instead of stacking new ones. With needOffset it is inserted at index 0, so it is drawn
     * before the decor view's other children. Its height comes from getStatusBarHeight, so it
     * collapses to zero height when that lookup fails. Nothing happens below KitKat.
     */
    private static void setStatusBar(ViewGroup parentView, @ColorInt int color, boolean showView, boolean needOffset) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View statusBarView = parentView.findViewById(R.id.statusbar_view);
            if (statusBarView == null) {
                //通过代码向Activity的Window的DecorView中添加一个View
                statusBarView = new View(parentView.getContext());
                statusBarView.setId(R.id.statusbar_view);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(parentView.getContext()));
                if (needOffset) {
                    parentView.addView(statusBarView, 0, layoutParams);
                } else {
                    parentView.addView(statusBarView, layoutParams);
                }
            }

            statusBarView.setBackgroundColor(color);
            statusBarView.setVisibility(showView ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The alpha becomes the alpha of a black overlay: 0.5f gives (int) 127.5 = 127, and the 0f
     * used here gives a fully transparent view. It is appended last, so it draws above the other
     * children.
     */
    private static void setTranslucentView(ViewGroup parentView, @FloatRange(from = 0.0f, to = 1.0f) float alpha) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View translucentView = parentView.findViewById(R.id.translucent_view);
            if (translucentView == null) {
                //通过代码向Activity的Window的DecorView中添加一个View
                translucentView = new View(parentView.getContext());
                translucentView.setId(R.id.translucent_view);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(parentView.getContext()));
                parentView.addView(translucentView, layoutParams);
            }
            translucentView.setBackgroundColor(Color.argb((int) (255 * alpha), 0, 0, 0));
        }
    }

    /**
     * getIdentifier returns 0 when the platform has no "status_bar_height" dimen, in which case
     * the method returns 0 pixels.
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The record is set before super.onCreate, and binding is only touched after
        // super.onCreate has returned.
        setItemRecordIm(getUrl());
        super.onCreate(savedInstanceState);
        binding.setRecordData(getUrl());
        binding.llRecordMedia.setVisibility(View.VISIBLE);
        binding.llVod.setVisibility(View.GONE);
        initTitleText();
        initStatusBar();

    }

    private void initTitleText() {

        // Null fields become empty strings: with no name and a time of "10:30" the title is
        // "与的10:30视频记录".
        String title = "与" + (getUrl().getRecord_name() == null ? "" : getUrl().getRecord_name()) +
                "的" + (getUrl().getTranscribe_time() != null ? getUrl().getTranscribe_time() : "") + "视频记录";

        setTitleBarText(title);

    }

    private void initStatusBar() {
        // On Android P and later, short-edges mode lets the window lay out into the display cutout
        // area.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = this.getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            this.getWindow().setAttributes(lp);
        }

        // From Lollipop on, the status bar is painted by the window itself in a transparent
        // colour; on older versions the translucent flag is used instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        //注意一定要在onWindowFocusChanged中才能测量到statusBarHeight,具体可以查看View/ViewRootImpl源码
        View decorView = getWindow().getDecorView();
        // The immersive flags are applied again on each focus gain, while the status-bar views
        // below are updated on focus loss as well.
        if (hasFocus && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
        ViewGroup parentView = (ViewGroup) decorView;
        setStatusBar(parentView, ContextCompat.getColor(this, R.color.transparent), true, true);
        setTranslucentView(parentView, 0f);//透明沉浸
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Called after super, so these four controls end up hidden after every configuration
        // change such as a rotation.
        binding.playerControlLayout.mediacontrollerChapter.setVisibility(View.GONE);
        binding.playerControlLayout.mediacontrollerDefinition.setVisibility(View.GONE);
        binding.playerControlLayout.collection.setVisibility(View.GONE);
        binding.playerControlLayout.praise.setVisibility(View.GONE);
    }

    /**
     * The extra is read again on each call rather than cached, and is null when the activity was
     * started without it.
     */
    private ItemRecordIm getUrl() {
        return getIntent().getParcelableExtra("URI");
    }

    /**
     * The record is stored under "URI", the key getUrl reads back.
     */
    public static Intent makeIntent(Context context, ItemRecordIm url) {
        Intent intent = new Intent(context, RecordMediaPlayerActivity.class);
        intent.putExtra("URI", url);
        return intent;

    }

}
