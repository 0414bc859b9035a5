/*
 * Holds the feedback screen's parts, the included comment input as its own binding, three
 * RatingBars, a confirm text and the doctor's name text, plus one bindable PItemDoctor. setData is
 * left to a concrete subclass; getData returns the last doctor stored, or null before any.
 */
package com.elrivia.sun.databinding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.PItemDoctor;

/** Binding for R.layout.p_activity_feedback: the doctor rated, three score bars and a comment. */
public abstract class PActivityFeedbackBinding extends ViewDataBinding {
    /**
     * A binding of the included layout, not a view; the input's own views are reached through it.
     */
    @NonNull
    public final IncludeTextInput2Binding comment;
    @NonNull
    public final RatingBar ratingBar0;
    @NonNull
    public final RatingBar ratingBar1;
    @NonNull
    public final RatingBar ratingBar2;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvDoctorName;

    @Bindable
    protected PItemDoctor mData;

    /**
     * Each view or binding is stored once in a final field.
     */
    protected PActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
            IncludeTextInput2Binding comment, RatingBar ratingBar0, RatingBar ratingBar1, RatingBar ratingBar2,
            TextView tvConfirm, TextView tvDoctorName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.comment = comment;
        this.ratingBar0 = ratingBar0;
        this.ratingBar1 = ratingBar1;
        this.ratingBar2 = ratingBar2;
        this.tvConfirm = tvConfirm;
        this.tvDoctorName = tvDoctorName;
    }

    public abstract void setData(@Nullable PItemDoctor data);

    @Nullable
    public PItemDoctor getData() {
        return mData;
    }
}
