/*
 * Abstract binding for the include_doctor_person_publish_video_empty layout. It exposes the close
 * icon, RecyclerView and empty title view, and keeps the bindable model that the subclass's
 * setData assigns. The inflate and bind factories either inflate the layout resource or attach to
 * an existing view, using the default binding component when none is given.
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

public abstract class IncludeDoctorPersonPublishVideoEmptyBinding extends ViewDataBinding {
    /**
     * Null until setData is called on the concrete subclass.
     */
    @Bindable
    protected com.elrivia.sun.vm.doctor.DoctorPersonHomePublishVideoEmptyViewModel mData;

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivClose;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvEmptyTitle;

    @Nullable
    public com.elrivia.sun.vm.doctor.DoctorPersonHomePublishVideoEmptyViewModel getData() {
        return mData;
    }
    /**
     * The subclass stores the model and marks it dirty so every member is rebound.
     */
    public abstract void setData(@Nullable com.elrivia.sun.vm.doctor.DoctorPersonHomePublishVideoEmptyViewModel Data);

    /**
     * localFieldCount is the number of observable slots the base class allocates for listener
     * registration.
     */
    protected IncludeDoctorPersonPublishVideoEmptyBinding(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatImageView ivClose, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.appcompat.widget.AppCompatTextView tvEmptyTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivClose = ivClose;
        this.recyclerView = recyclerView;
        this.tvEmptyTitle = tvEmptyTitle;
    }

    /**
     * Delegates with DataBindingUtil.getDefaultComponent() as the component.
     */
    @NonNull
    public static IncludeDoctorPersonPublishVideoEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeDoctorPersonPublishVideoEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * For a view already inflated from this layout.
     */
    public static IncludeDoctorPersonPublishVideoEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeDoctorPersonPublishVideoEmptyBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent
    ) {
        // Inflates the layout resource into root when attachToRoot is true and returns its
        // binding.
        return androidx.databinding.ViewDataBinding.inflateInternal(
            inflater, R.layout.include_doctor_person_publish_video_empty, root, attachToRoot, bindingComponent
        );
    }
    @NonNull
    @Deprecated
    public static IncludeDoctorPersonPublishVideoEmptyBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object bindingComponent
    ) {
        // Inflates with no parent and does not attach the result.
        return androidx.databinding.ViewDataBinding.<IncludeDoctorPersonPublishVideoEmptyBinding>inflateInternal(
            inflater, R.layout.include_doctor_person_publish_video_empty, null, false, bindingComponent
        );
    }
    @Deprecated
    public static IncludeDoctorPersonPublishVideoEmptyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast throws if the view is bound to another layout.
        return (IncludeDoctorPersonPublishVideoEmptyBinding)bind(bindingComponent, view, R.layout.include_doctor_person_publish_video_empty);
    }
}
