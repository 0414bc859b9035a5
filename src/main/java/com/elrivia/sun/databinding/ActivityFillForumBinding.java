/*
 * Holds the fill-forum layout's three id-tagged views and an AppointmentOrderDetail as its one
 * bindable value. bind wraps an already inflated view tree using the library's default component.
 * setData is left to the subclass, and getData returns what was last stored, or null before any
 * call.
 */
package com.elrivia.sun.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.AppointmentOrderDetail;

/** Binding of activity_fill_forum (EditQuestionActivity): the cover over a read-only form, the history button row and the form's container; data is the order. */
public abstract class ActivityFillForumBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so callers have only View methods on it without a cast.
     */
    @NonNull
    public final View backCover;
    @NonNull
    public final LinearLayout btnHistory;
    @NonNull
    public final FrameLayout llyContent;
    @Bindable
    protected AppointmentOrderDetail mData;

    protected ActivityFillForumBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View backCover, LinearLayout btnHistory, FrameLayout llyContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backCover = backCover;
        this.btnHistory = btnHistory;
        this.llyContent = llyContent;
    }

    public abstract void setData(@Nullable AppointmentOrderDetail data);

    @Nullable
    public AppointmentOrderDetail getData() {
        return mData;
    }

    /**
     * The cast assumes view is the root of an activity_fill_forum layout.
     */
    public static ActivityFillForumBinding bind(@NonNull View view) {
        return (ActivityFillForumBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_fill_forum);
    }
}
