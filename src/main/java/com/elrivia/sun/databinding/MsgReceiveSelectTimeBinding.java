/*
 * Declares the typed view fields, bindable variables and inflate/bind entry points for the
 * received select-time message layout, leaving the variable setters abstract for a binding
 * implementation to fill in. Included time, avatar and name bindings are registered as contained
 * bindings so they are bound together with this one. Callers either inflate the layout through one
 * of the inflate overloads or attach to an already inflated view with bind.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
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
 * Views are exposed as final public fields so holders can reach them without lookups; the three
 * include fields are child bindings, not views.
 */
public abstract class MsgReceiveSelectTimeBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final TextView contentMsg;
    @NonNull
    public final IncludeYourAvatarBinding ivAvatar;
    @NonNull
    public final ImageView ivRecord;
    @NonNull
    public final LinearLayout msgContentView;
    @NonNull
    public final TextView tvClick;
    @NonNull
    public final IncludeMsgTimeBinding tvMsgTime;
    @NonNull
    public final IncludeYourNameBinding tvName;
    @Bindable
    protected MessageAdapter mAdapter;
    @Bindable
    protected TextMsg mData;
    @Bindable
    protected BaseViewHolder mVh;

    protected MsgReceiveSelectTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,CheckBox checkbox, TextView contentMsg, IncludeYourAvatarBinding ivAvatar, ImageView ivRecord, LinearLayout msgContentView, TextView tvClick, IncludeMsgTimeBinding tvMsgTime, IncludeYourNameBinding tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.contentMsg = contentMsg;
        this.ivAvatar = ivAvatar;
        // Registering each include as a contained binding links it to this binding, so it receives
        // this binding's lifecycle handling and rebinds alongside it.
        setContainedBinding(this.ivAvatar);
        this.ivRecord = ivRecord;
        this.msgContentView = msgContentView;
        this.tvClick = tvClick;
        this.tvMsgTime = tvMsgTime;
        setContainedBinding(this.tvMsgTime);
        this.tvName = tvName;
        setContainedBinding(this.tvName);
    }

    @Nullable
    public MessageAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Implementations are expected to store the adapter, mark it dirty and request a rebind, as
     * the setters of the scale-question binding do.
     */
    public abstract void setAdapter(@Nullable MessageAdapter adapter);

    @Nullable
    public TextMsg getData() {
        return mData;
    }

    public abstract void setData(@Nullable TextMsg data);

    @Nullable
    public BaseViewHolder getVh() {
        return mVh;
    }

    public abstract void setVh(@Nullable BaseViewHolder vh);

    @NonNull
    public static MsgReceiveSelectTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component when the caller does not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MsgReceiveSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MsgReceiveSelectTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This overload always inflates without a parent and without attaching, so layout
        // parameters from a parent are not applied.
        return ViewDataBinding.<MsgReceiveSelectTimeBinding>inflateInternal(inflater, R.layout.msg_receive_select_time,null, false, component);
    }

    @Deprecated
    @NonNull
    public static MsgReceiveSelectTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MsgReceiveSelectTimeBinding>inflateInternal(inflater, R.layout.msg_receive_select_time, root, attachToRoot, component);
    }

    @Deprecated
    public static MsgReceiveSelectTimeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to an existing view whose layout must be msg_receive_select_time; the result is
        // cast to this type.
        return (MsgReceiveSelectTimeBinding)bind(component, view, R.layout.msg_receive_select_time);
    }

    public static MsgReceiveSelectTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
