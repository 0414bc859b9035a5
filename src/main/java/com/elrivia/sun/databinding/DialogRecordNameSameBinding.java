/*
 * Gives typed access to the title and content views of the same-record-name dialog and holds its
 * view model. inflate and bind pass the dialog_record_name_same layout id and the default
 * component to ViewDataBinding. setVm is left abstract so the subclass can flag the change and
 * schedule a rebind.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.vm.PatientRecordNameSameDialogViewModel;

/** Views of the same-record-name dialog and its view model; the subclass does the binding. */
public abstract class DialogRecordNameSameBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    /**
     * Written by setVm and read by the subclass's executeBindings. It is null until set, and getVm
     * returns null until then.
     */
    @Bindable
    protected PatientRecordNameSameDialogViewModel mVm;

    protected DialogRecordNameSameBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    /**
     * An implementation must store vm in mVm and request a rebind. DialogRecordNameSameBindingImpl
     * does both.
     */
    public abstract void setVm(@Nullable PatientRecordNameSameDialogViewModel vm);

    @Nullable
    public PatientRecordNameSameDialogViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static DialogRecordNameSameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogRecordNameSameBinding>inflateInternal(inflater, R.layout.dialog_record_name_same, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogRecordNameSameBinding bind(@NonNull View view) {
        return (DialogRecordNameSameBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_record_name_same);
    }
}
