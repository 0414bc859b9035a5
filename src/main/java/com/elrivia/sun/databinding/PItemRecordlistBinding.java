/*
 * Declares the view handles and bindable variables for the p_item_recordlist layout, plus the
 * static factories that inflate or attach it. A subclass constructor hands in the nine views once,
 * and they stay fixed. The adapter, record and view holder variables are set through abstract
 * setters, whose implementation decides how the views refresh. The non-deprecated inflate and bind
 * overloads pass DataBindingUtil's default component to the deprecated ones, which do the actual
 * inflation or binding against that layout.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.AppointmentRecord;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.BaseListAdapter;

public abstract class PItemRecordlistBinding extends ViewDataBinding {
    @NonNull
    public final TextView ageText;

    @NonNull
    public final View line;

    @NonNull
    public final TextView name;

    @NonNull
    public final ImageView patientRecordIdCardTagIcon;

    @NonNull
    public final TextView patientRecordIdCardTagText;

    @NonNull
    public final TextView patientRecordNoIdCardTagIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final TextView selfText;

    @NonNull
    public final TextView sexText;

    /**
     * Read back through getAdapter; only the subclass's setAdapter writes it.
     */
    @Bindable
    protected BaseListAdapter mAdapter;

    @Bindable
    protected AppointmentRecord mData;

    @Bindable
    protected BaseViewHolder mVh;

    /**
     * _localFieldCount is passed up unchanged and sizes the base class's table of observed
     * objects. Each view argument must already be cast to its declared type by the caller.
     */
    protected PItemRecordlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView ageText, View line, TextView name, ImageView patientRecordIdCardTagIcon,
            TextView patientRecordIdCardTagText, TextView patientRecordNoIdCardTagIcon,
            ImageView rightIcon, TextView selfText, TextView sexText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ageText = ageText;
        this.line = line;
        this.name = name;
        this.patientRecordIdCardTagIcon = patientRecordIdCardTagIcon;
        this.patientRecordIdCardTagText = patientRecordIdCardTagText;
        this.patientRecordNoIdCardTagIcon = patientRecordNoIdCardTagIcon;
        this.rightIcon = rightIcon;
        this.selfText = selfText;
        this.sexText = sexText;
    }

    @Nullable
    public BaseListAdapter getAdapter() {
        return mAdapter;
    }

    @Nullable
    public AppointmentRecord getData() {
        return mData;
    }

    @Nullable
    public BaseViewHolder getVh() {
        return mVh;
    }

    public abstract void setAdapter(@Nullable BaseListAdapter adapter);

    public abstract void setData(@Nullable AppointmentRecord data);

    public abstract void setVh(@Nullable BaseViewHolder vh);

    /**
     * With attachToRoot true, the new row is added to root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static PItemRecordlistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PItemRecordlistBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static PItemRecordlistBinding bind(@NonNull View view) {
        // Returns a binding for an already inflated view of this layout; the annotation allows a
        // null result.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PItemRecordlistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.p_item_recordlist and creates the binding for it using
        // the given component.
        return ViewDataBinding.<PItemRecordlistBinding>inflateInternal(inflater, R.layout.p_item_recordlist, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static PItemRecordlistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<PItemRecordlistBinding>inflateInternal(inflater, R.layout.p_item_recordlist, null, false, component);
    }

    @Nullable
    @Deprecated
    public static PItemRecordlistBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view coming from p_item_recordlist; the layout id is passed so
        // the matching binding class is chosen.
        return (PItemRecordlistBinding)bind(component, view, R.layout.p_item_recordlist);
    }
}
