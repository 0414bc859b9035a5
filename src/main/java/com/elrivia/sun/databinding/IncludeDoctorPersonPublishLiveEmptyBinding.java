/*
 * Abstract binding for the include_doctor_person_publish_live_empty layout. It holds the close
 * icon, RecyclerView and empty title view, and the bindable view model. Static inflate and bind
 * overloads create an instance from the layout resource or from an already inflated view. The
 * concrete subclass supplies setData.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;

public abstract class IncludeDoctorPersonPublishLiveEmptyBinding extends ViewDataBinding {
    /**
     * Assigned only through the subclass's setData; it is null until then.
     */
    @Bindable
    protected com.elrivia.sun.vm.doctor.DoctorPersonHomePublishLiveEmptyViewModel mData;

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivClose;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvEmptyTitle;

    @Nullable
    public com.elrivia.sun.vm.doctor.DoctorPersonHomePublishLiveEmptyViewModel getData() {
        return mData;
    }
    /**
     * Implementations store the model and mark it dirty so the next pass rebinds every member.
     */
    public abstract void setData(@Nullable com.elrivia.sun.vm.doctor.DoctorPersonHomePublishLiveEmptyViewModel Data);

    /**
     * localFieldCount sets how many observable slots the base class keeps for listener
     * registration.
     */
    protected IncludeDoctorPersonPublishLiveEmptyBinding(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatImageView ivClose, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.appcompat.widget.AppCompatTextView tvEmptyTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivClose = ivClose;
        this.recyclerView = recyclerView;
        this.tvEmptyTitle = tvEmptyTitle;
    }

    /**
     * Uses DataBindingUtil.getDefaultComponent() in place of an explicit component.
     */
    @NonNull
    public static IncludeDoctorPersonPublishLiveEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeDoctorPersonPublishLiveEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds to a view already inflated from this layout.
     */
    public static IncludeDoctorPersonPublishLiveEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeDoctorPersonPublishLiveEmptyBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent
    ) {
        // Inflates the layout resource and returns the binding attached to its root.
        return androidx.databinding.ViewDataBinding.inflateInternal(
            inflater, R.layout.include_doctor_person_publish_live_empty, root, attachToRoot, bindingComponent
        );
    }
    @NonNull
    @Deprecated
    public static IncludeDoctorPersonPublishLiveEmptyBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object bindingComponent
    ) {
        // Passes a null parent and false, so the view is inflated without being attached to any
        // parent.
        return androidx.databinding.ViewDataBinding.<IncludeDoctorPersonPublishLiveEmptyBinding>inflateInternal(
            inflater, R.layout.include_doctor_person_publish_live_empty, null, false, bindingComponent
        );
    }
    @Deprecated
    public static IncludeDoctorPersonPublishLiveEmptyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast fails if the view came from a different layout.
        return (IncludeDoctorPersonPublishLiveEmptyBinding)bind(bindingComponent, view, R.layout.include_doctor_person_publish_live_empty);
    }
}
