/*
 * Gives typed access to the views of the dialog_live_comment layout and to the
 * LiveCommentDialogViewModel bound to it. Every static bind and inflate overload ends in a
 * ViewDataBinding call keyed by R.layout.dialog_live_comment and casts the result to this type.
 * The view fields are fixed at construction. The view model is the only mutable state: getVm reads
 * it, and setVm replaces it. In DialogLiveCommentBindingImpl, setVm also schedules the pass that
 * pushes the model's values into these views.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.live.pull.vm.LiveCommentDialogViewModel;

public abstract class DialogLiveCommentBinding extends ViewDataBinding {
    /**
     * This layout's visibility follows the view model's showQuestion flag in
     * DialogLiveCommentBindingImpl, not a flag of its own.
     */
    @NonNull
    public final ConstraintLayout background;
    @NonNull
    public final View cancelQuoteView;
    @NonNull
    public final ViewPager emotionLayout;
    /**
     * A click here calls close on the bound view model, routed through CloseFunctionImpl in the
     * implementation.
     */
    @NonNull
    public final View emptyBackground;
    @NonNull
    public final ImageView expressionIcon;
    @NonNull
    public final ConstraintLayout expressionLayout;
    @NonNull
    public final ImageView inputLayout;
    @NonNull
    public final EditText inputText;
    @NonNull
    public final View line;
    @NonNull
    public final ImageView questionSelect;
    @NonNull
    public final TextView questionText;
    @NonNull
    public final ImageView quoteBackground;
    @NonNull
    public final ImageView quoteCloseIcon;
    @NonNull
    public final TextView quoteText;
    @NonNull
    public final TextView send;
    /**
     * Stays null until setVm runs. While it is null, the implementation binds false, zero and null
     * values and attaches no click actions.
     */
    @Bindable
    protected LiveCommentDialogViewModel mVm;

    /**
     * The views arrive already looked up from the inflated root. _localFieldCount is the number of
     * observable slots the subclass watches, which is ten in DialogLiveCommentBindingImpl.
     */
    protected DialogLiveCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout background, View cancelQuoteView, ViewPager emotionLayout, View emptyBackground
        , ImageView expressionIcon, ConstraintLayout expressionLayout, ImageView inputLayout, EditText inputText
        , View line, ImageView questionSelect, TextView questionText, ImageView quoteBackground
        , ImageView quoteCloseIcon, TextView quoteText, TextView send) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.cancelQuoteView = cancelQuoteView;
        this.emotionLayout = emotionLayout;
        this.emptyBackground = emptyBackground;
        this.expressionIcon = expressionIcon;
        this.expressionLayout = expressionLayout;
        this.inputLayout = inputLayout;
        this.inputText = inputText;
        this.line = line;
        this.questionSelect = questionSelect;
        this.questionText = questionText;
        this.quoteBackground = quoteBackground;
        this.quoteCloseIcon = quoteCloseIcon;
        this.quoteText = quoteText;
        this.send = send;
    }

    /**
     * Binds an already inflated dialog_live_comment view using the default binding component.
     */
    public static DialogLiveCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLiveCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public LiveCommentDialogViewModel getVm() {
        return mVm;
    }

    /**
     * The implementation stores the model and sets the 0x400 dirty bit, so the next pass re-reads
     * every observable and click action from it.
     */
    public abstract void setVm(@Nullable LiveCommentDialogViewModel vm);

    @Deprecated
    public static DialogLiveCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the runtime builds the binding registered for
        // R.layout.dialog_live_comment.
        return (DialogLiveCommentBinding)bind(component, view, R.layout.dialog_live_comment);
    }

    @Deprecated
    @NonNull
    public static DialogLiveCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogLiveCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_live_comment, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    @NonNull
    public static DialogLiveCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogLiveCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (DialogLiveCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_live_comment, null, false, component);
    }
}
