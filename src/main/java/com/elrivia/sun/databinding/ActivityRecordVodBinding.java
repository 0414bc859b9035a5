/*
 * Exposes the record-playback screen's id'd views, plus a nested binding for the included player
 * controls, and holds the record item as a bindable variable. The constructor registers the nested
 * binding with the base as a contained binding of this one.
 */
package com.elrivia.sun.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.ItemRecordIm;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Binding of activity_record_vod: the title, the player with its controls, a recorded consult's
 * details (llRecordMedia, bound to recordData) and a live replay's details (llVod).
 */
public abstract class ActivityRecordVodBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llRecordMedia;
    @NonNull
    public final LinearLayout llVod;
    /**
     * A binding, not a view. The controls' own views are reached through its fields.
     */
    @NonNull
    public final LayoutRecordPlayerControlBinding playerControlLayout;
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected ItemRecordIm mRecordData;

    protected ActivityRecordVodBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llRecordMedia, LinearLayout llVod, LayoutRecordPlayerControlBinding playerControlLayout,
            PlayerView playerView, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRecordMedia = llRecordMedia;
        this.llVod = llVod;
        this.playerControlLayout = playerControlLayout;
        // Links the included binding to this one as its container. It has to come after the
        // assignment, because it is passed the field's value.
        setContainedBinding(this.playerControlLayout);
        this.playerView = playerView;
        this.tvTitle = tvTitle;
    }

    /**
     * Abstract. The subclass stores the item and marks the detail texts for refresh.
     */
    public abstract void setRecordData(@Nullable ItemRecordIm recordData);

    @Nullable
    public ItemRecordIm getRecordData() {
        return mRecordData;
    }
}
