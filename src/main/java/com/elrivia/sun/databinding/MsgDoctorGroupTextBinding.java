/*
 * Declares the views of the group text row and its adapter, data and vh variables, and inflates or
 * binds msg_doctor_group_text into this type. Subclasses implement the setters, and the getters
 * return only what those setters stored in the protected fields.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;

/**
 * Base for a group message's text row: its views, and the adapter, data and vh variables, which a subclass applies.
 */
public abstract class MsgDoctorGroupTextBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout body;
    @NonNull
    public final TextView contentMsg;
    @NonNull
    public final TextView tvContent;
    @Bindable
    protected MessageAdapter mAdapter;
    @Bindable
    protected TextMsg mData;
    @Bindable
    protected BaseViewHolder mVh;
    protected MsgDoctorGroupTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout body
        , TextView contentMsg
        , TextView tvContent
    ) {
        // The local field count tells ViewDataBinding how many observables a subclass may watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.body = body;
        this.contentMsg = contentMsg;
        this.tvContent = tvContent;
    }
    /**
     * A subclass stores the value in mAdapter, the field getAdapter returns; it is null until
     * then.
     */
    public abstract void setAdapter(@Nullable MessageAdapter Adapter);
    @Nullable
    public MessageAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setData(@Nullable TextMsg Data);
    @Nullable
    public TextMsg getData() {
        return mData;
    }
    public abstract void setVh(@Nullable BaseViewHolder Vh);
    @Nullable
    public BaseViewHolder getVh() {
        return mVh;
    }
    @NonNull
    public static MsgDoctorGroupTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; with attachToRoot false the parent only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MsgDoctorGroupTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only when the binding made for msg_doctor_group_text is of this type.
        return (MsgDoctorGroupTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.msg_doctor_group_text, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MsgDoctorGroupTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MsgDoctorGroupTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach, so no layout params from a parent are applied to the root.
        return (MsgDoctorGroupTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.msg_doctor_group_text, null, false, bindingComponent);
    }
    public static MsgDoctorGroupTextBinding bind(@NonNull View view) {
        // The view must be the root of an inflated msg_doctor_group_text layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MsgDoctorGroupTextBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (MsgDoctorGroupTextBinding)bind(bindingComponent, view, R.layout.msg_doctor_group_text);
    }
}
