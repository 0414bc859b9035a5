/*
 * Declares the views and bindable variables of a received order message layout: a card body, a
 * selection checkbox, an included avatar, a drug image and text fields for name, title, price,
 * status and time. It holds references to the views plus three variables (the message, its view
 * holder and the adapter), leaves their setters to a subclass, and exposes static factories that
 * inflate or bind the layout. Each inflate and bind path ends in a ViewDataBinding call with this
 * layout id, optionally through a binding component.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public abstract class MsgReceiveAgentOrderSelectPostBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout body;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final IncludeYourAvatarBinding ivAvatar;

    @NonNull
    public final ImageView ivDrugImg;

    @NonNull
    public final TextView tvDrugText;

    @NonNull
    public final TextView tvMsgPrice;

    @NonNull
    public final TextView tvMsgStatus;

    @NonNull
    public final TextView tvMsgTime;

    @NonNull
    public final TextView tvMsgTitle;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvUName;

    @Bindable
    protected TextMsg mData;

    @Bindable
    protected BaseViewHolder mVh;

    @Bindable
    protected MessageAdapter mAdapter;

    /**
     * Local field count is passed to the base class so it can size its observed-field tracking;
     * the views are supplied already resolved by the subclass.
     */
    protected MsgReceiveAgentOrderSelectPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout body, CheckBox checkbox, IncludeYourAvatarBinding ivAvatar, ImageView ivDrugImg,
        TextView tvDrugText, TextView tvMsgPrice, TextView tvMsgStatus, TextView tvMsgTime, TextView tvMsgTitle,
        TextView tvName, TextView tvUName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.body = body;
        this.checkbox = checkbox;
        this.ivAvatar = ivAvatar;
        // Registers the avatar include as a child binding so its pending work and lifecycle owner
        // follow this one.
        setContainedBinding(this.ivAvatar);
        this.ivDrugImg = ivDrugImg;
        this.tvDrugText = tvDrugText;
        this.tvMsgPrice = tvMsgPrice;
        this.tvMsgStatus = tvMsgStatus;
        this.tvMsgTime = tvMsgTime;
        this.tvMsgTitle = tvMsgTitle;
        this.tvName = tvName;
        this.tvUName = tvUName;
    }

    /**
     * Implementations store the message and schedule a rebind; the getter below only returns the
     * stored value.
     */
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

    public abstract void setAdapter(@Nullable MessageAdapter Adapter);

    @Nullable
    public MessageAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static MsgReceiveAgentOrderSelectPostBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates with no parent and no attach, using the default binding
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MsgReceiveAgentOrderSelectPostBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates the layout by resource id; passing a null parent means the root's layout params
        // are not resolved against a container.
        return ViewDataBinding.<MsgReceiveAgentOrderSelectPostBinding>inflateInternal(inflater, R.layout.msg_receive_agent_order_select_post, null, false, component);
    }

    @NonNull
    public static MsgReceiveAgentOrderSelectPostBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MsgReceiveAgentOrderSelectPostBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MsgReceiveAgentOrderSelectPostBinding>inflateInternal(inflater, R.layout.msg_receive_agent_order_select_post, root, attachToRoot, component);
    }

    public static MsgReceiveAgentOrderSelectPostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MsgReceiveAgentOrderSelectPostBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds an already inflated view for this layout id and casts the result to this type.
        return (MsgReceiveAgentOrderSelectPostBinding)bind(component, view, R.layout.msg_receive_agent_order_select_post);
    }
}
