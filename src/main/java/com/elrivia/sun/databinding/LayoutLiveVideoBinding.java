/*
 * Binds the layout_live_video layout to a typed object that holds the background ImageView, the
 * root ConstraintLayout, a PlayerView and a LiveVideoViewGroup, plus two bindable values: an image
 * string and a multiplayer flag. The static inflate and bind methods get an instance through
 * ViewDataBinding, which builds the concrete binding registered for this layout. Callers then push
 * values through the abstract setters, which a subclass turns into view updates.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.live.push.view.LiveVideoViewGroup;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class LayoutLiveVideoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final ConstraintLayout parent;

    @NonNull
    public final PlayerView replayVideo;

    @NonNull
    public final LiveVideoViewGroup videoViewGroup;

    /**
     * Backing value for getImage, written by the subclass setter; it is null until that setter
     * runs.
     */
    @Bindable
    protected String mImage;

    @Bindable
    protected boolean mMultiplayer;

    /**
     * Receives views that the subclass has already located; the fields are final, so these
     * references cannot change after construction.
     */
    protected LayoutLiveVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backgroundImage, ConstraintLayout parent, PlayerView replayVideo,
            LiveVideoViewGroup videoViewGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.parent = parent;
        this.replayVideo = replayVideo;
        this.videoViewGroup = videoViewGroup;
    }

    public abstract void setImage(@Nullable String image);

    @Nullable
    public String getImage() {
        return mImage;
    }

    public abstract void setMultiplayer(boolean multiplayer);

    public boolean getMultiplayer() {
        return mMultiplayer;
    }

    @NonNull
    public static LayoutLiveVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component from DataBindingUtil and delegates to the overload that
        // takes one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutLiveVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding registered for
        // R.layout.layout_live_video. With attachToRoot false, root only supplies layout
        // parameters and the view is returned unattached.
        return (LayoutLiveVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_live_video, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutLiveVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutLiveVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent at all, so no container layout parameters are applied to the
        // root view.
        return (LayoutLiveVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_live_video, null, false, component);
    }

    public static LayoutLiveVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutLiveVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated, and that view must come from layout_live_video
        // for the cast to hold.
        return (LayoutLiveVideoBinding)ViewDataBinding.bind(component, view, R.layout.layout_live_video);
    }
}
