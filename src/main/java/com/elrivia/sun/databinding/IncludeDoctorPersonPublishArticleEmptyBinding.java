/*
 * Declares the binding type for a layout made of a close icon, a list, and a title text, with a
 * nullable DoctorPersonHomePublishArticleEmptyViewModel as its data. The constructor only stores
 * the three views given by a subclass, which resolves them from the inflated tree. Static inflate
 * and bind methods resolve a component, using the default one when none is passed, and finish in
 * inflateInternal for a new tree or in a cast of the binding attached to an existing view. setData
 * is abstract; getData returns mData as the subclass last set it.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.vm.doctor.DoctorPersonHomePublishArticleEmptyViewModel;

public abstract class IncludeDoctorPersonPublishArticleEmptyBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView tvEmptyTitle;
    @Bindable
    protected DoctorPersonHomePublishArticleEmptyViewModel mData;

    /**
     * _localFieldCount tells the base class how many observables a subclass may register; the view
     * references are kept exactly as passed.
     */
    protected IncludeDoctorPersonPublishArticleEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivClose, RecyclerView recyclerView, AppCompatTextView tvEmptyTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.recyclerView = recyclerView;
        this.tvEmptyTitle = tvEmptyTitle;
    }

    @NonNull
    public static IncludeDoctorPersonPublishArticleEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the component overload, so the view is inflated with no parent and not
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeDoctorPersonPublishArticleEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeDoctorPersonPublishArticleEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice, supplying only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeDoctorPersonPublishArticleEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IncludeDoctorPersonPublishArticleEmptyBinding>inflateInternal(inflater, R.layout.include_doctor_person_publish_article_empty, null, false, component);
    }

    @Deprecated
    @NonNull
    public static IncludeDoctorPersonPublishArticleEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent is used only when attachToRoot is true, in which case the inflated tree is
        // added to it.
        return ViewDataBinding.<IncludeDoctorPersonPublishArticleEmptyBinding>inflateInternal(inflater, R.layout.include_doctor_person_publish_article_empty, root, attachToRoot, component);
    }

    @Deprecated
    public static IncludeDoctorPersonPublishArticleEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from this layout; a binding of another type attached to
        // it would fail the cast.
        return (IncludeDoctorPersonPublishArticleEmptyBinding)bind(component, view, R.layout.include_doctor_person_publish_article_empty);
    }

    public abstract void setData(@Nullable DoctorPersonHomePublishArticleEmptyViewModel Data);

    @Nullable
    public DoctorPersonHomePublishArticleEmptyViewModel getData() {
        // Returns null until a subclass's setData stores a view model.
        return mData;
    }

}
