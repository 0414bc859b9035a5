/*
 * Binds the laytou_dt_item_question_title layout. It holds final references to nine views (a
 * FrameLayout, an ImageView, a LinearLayout and six TextViews) and three bindable variables typed
 * SortedListAdapter, Questions and BaseViewHolder. Values enter through the abstract setters,
 * which are left to a subclass, and the getters here only read back the protected fields. The
 * static inflate and bind methods create an instance through ViewDataBinding for this one layout.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.Questions;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;

public abstract class LaytouDtItemQuestionTitleBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flIndex;

    /**
     * Typed as TextView, so only TextView methods are available on this field.
     */
    @NonNull
    public final TextView ivIcon;

    @NonNull
    public final ImageView ivPosition;

    @NonNull
    public final LinearLayout llDelaySendTip;

    @NonNull
    public final TextView rightButton;

    @NonNull
    public final TextView tvBasicSignTitle;

    @NonNull
    public final TextView tvDelaySendTip;

    @NonNull
    public final TextView tvQuestion;

    @NonNull
    public final TextView tvWeight;

    /**
     * Each of the three bindable fields is null until its setter runs, so getAdapter, getData and
     * getVh may return null, as their annotations allow.
     */
    @Bindable
    protected SortedListAdapter mAdapter;

    @Bindable
    protected Questions mData;

    @Bindable
    protected BaseViewHolder mVh;

    /**
     * Stores each mapped view in its final field. The references cannot be swapped after
     * construction, so a rebuilt view tree needs a new binding.
     */
    protected LaytouDtItemQuestionTitleBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout flIndex, TextView ivIcon, ImageView ivPosition,
            LinearLayout llDelaySendTip, TextView rightButton, TextView tvBasicSignTitle,
            TextView tvDelaySendTip, TextView tvQuestion, TextView tvWeight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flIndex = flIndex;
        this.ivIcon = ivIcon;
        this.ivPosition = ivPosition;
        this.llDelaySendTip = llDelaySendTip;
        this.rightButton = rightButton;
        this.tvBasicSignTitle = tvBasicSignTitle;
        this.tvDelaySendTip = tvDelaySendTip;
        this.tvQuestion = tvQuestion;
        this.tvWeight = tvWeight;
    }

    public abstract void setAdapter(@Nullable SortedListAdapter adapter);

    @Nullable
    public SortedListAdapter getAdapter() {
        // Returns the field directly; nothing here copies it or checks it for null.
        return mAdapter;
    }

    public abstract void setData(@Nullable Questions data);

    @Nullable
    public Questions getData() {
        return mData;
    }

    public abstract void setVh(@Nullable BaseViewHolder vh);

    @Nullable
    public BaseViewHolder getVh() {
        return mVh;
    }

    @NonNull
    public static LaytouDtItemQuestionTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component from DataBindingUtil and delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LaytouDtItemQuestionTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal creating the binding registered for
        // R.layout.laytou_dt_item_question_title. With attachToRoot false, root supplies layout
        // parameters only and the item view is returned unattached.
        return (LaytouDtItemQuestionTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.laytou_dt_item_question_title, root, attachToRoot, component);
    }

    @NonNull
    public static LaytouDtItemQuestionTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LaytouDtItemQuestionTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so no container layout parameters are applied to the root.
        return (LaytouDtItemQuestionTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.laytou_dt_item_question_title, null, false, component);
    }

    public static LaytouDtItemQuestionTitleBinding bind(@NonNull View view) {
        // Uses the default component for a view that was already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LaytouDtItemQuestionTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from laytou_dt_item_question_title for the cast to this type to hold.
        return (LaytouDtItemQuestionTitleBinding)ViewDataBinding.bind(component, view, R.layout.laytou_dt_item_question_title);
    }
}
