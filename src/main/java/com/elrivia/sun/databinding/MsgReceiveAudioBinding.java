/*
 * Declares the views of the received audio row, among them a BezelImageView and two included
 * layouts for avatar and name, along with its adapter, data and vh variables. It inflates or binds
 * msg_receive_audio into this type. The constructor stores each view and ties both includes to
 * this binding, so they are bound in this row's passes. Subclass setters fill the protected fields
 * the getters return.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.widget.BezelImageView;

/**
 * Base for the received voice row: its views and included bindings, and the adapter, data and vh variables, which a subclass applies.
 */
public abstract class MsgReceiveAudioBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkbox;
    /**
     * The included avatar layout as its own binding, with its own variables and dirty bits.
     */
    @NonNull
    public final IncludeYourAvatarBinding ivAvatar;
    @NonNull
    public final BezelImageView ivCount;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final FrameLayout messageItemAudioContainer;
    @NonNull
    public final TextView messageItemAudioDuration;
    @NonNull
    public final ImageView messageItemAudioPlayingAnimation;
    @NonNull
    public final TextView tvConversionControl;
    /**
     * The included name layout, a binding in its own right like ivAvatar.
     */
    @NonNull
    public final IncludeYourNameBinding tvName;
    @NonNull
    public final TextView tvTextConversionContent;
    @Bindable
    protected MessageAdapter mAdapter;
    @Bindable
    protected TextMsg mData;
    @Bindable
    protected BaseViewHolder mVh;
    protected MsgReceiveAudioBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkbox
        , IncludeYourAvatarBinding ivAvatar
        , BezelImageView ivCount
        , LinearLayout llContainer
        , FrameLayout messageItemAudioContainer
        , TextView messageItemAudioDuration
        , ImageView messageItemAudioPlayingAnimation
        , TextView tvConversionControl
        , IncludeYourNameBinding tvName
        , TextView tvTextConversionContent
    ) {
        // Passes on to ViewDataBinding the count of observables a subclass may watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.ivAvatar = ivAvatar;
        // As a contained binding, its rebind requests go through this binding rather than being
        // scheduled alone.
        setContainedBinding(this.ivAvatar);
        this.ivCount = ivCount;
        this.llContainer = llContainer;
        this.messageItemAudioContainer = messageItemAudioContainer;
        this.messageItemAudioDuration = messageItemAudioDuration;
        this.messageItemAudioPlayingAnimation = messageItemAudioPlayingAnimation;
        this.tvConversionControl = tvConversionControl;
        this.tvName = tvName;
        // Registered the same way, so both includes follow this row's bind.
        setContainedBinding(this.tvName);
        this.tvTextConversionContent = tvTextConversionContent;
    }
    /**
     * getAdapter, getData and getVh return only what the subclass setters stored.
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
    public static MsgReceiveAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default component; the parent supplies layout params and receives the root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MsgReceiveAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only when the binding made for msg_receive_audio is of this type.
        return (MsgReceiveAudioBinding)ViewDataBinding.inflateInternal(inflater, R.layout.msg_receive_audio, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MsgReceiveAudioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MsgReceiveAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and no attach: the root gets no layout params from a parent.
        return (MsgReceiveAudioBinding)ViewDataBinding.inflateInternal(inflater, R.layout.msg_receive_audio, null, false, bindingComponent);
    }
    public static MsgReceiveAudioBinding bind(@NonNull View view) {
        // The view must be the root of an inflated msg_receive_audio layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MsgReceiveAudioBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (MsgReceiveAudioBinding)bind(bindingComponent, view, R.layout.msg_receive_audio);
    }
}
