/*
 * Declares the views of the msg_receive_agent_assistant_recommend_scales row, with one included
 * avatar layout, along with its adapter, data and vh variables. It inflates or binds that layout
 * into this type. The constructor stores the views and ties the avatar include to this binding,
 * and subclass setters fill the protected fields the getters return.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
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
 * Base for the received row of the scales my assistant recommends. It exposes the layout's views and included bindings, and
 * holds the adapter, data and vh variables, which a subclass applies.
 */
public abstract class MsgReceiveAgentAssistantRecommendScalesBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout body;
    @NonNull
    public final CheckBox checkbox;
    /**
     * The avatar as its own binding, with its own variables and dirty bits; unlike the TextViews
     * here, it is an included layout.
     */
    @NonNull
    public final IncludeYourAvatarBinding ivAvatar;
    @NonNull
    public final LinearLayout lladd;
    /**
     * A plain TextView here, not an included name binding.
     */
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected MessageAdapter mAdapter;
    @Bindable
    protected TextMsg mData;
    @Bindable
    protected BaseViewHolder mVh;
    protected MsgReceiveAgentAssistantRecommendScalesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout body
        , CheckBox checkbox
        , IncludeYourAvatarBinding ivAvatar
        , LinearLayout lladd
        , TextView tvName
        , TextView tvTitle
    ) {
        // Passes on to ViewDataBinding the count of observables a subclass may watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.body = body;
        this.checkbox = checkbox;
        this.ivAvatar = ivAvatar;
        // Registers the includes as contained bindings of this one, so they belong to this row's
        // binding.
        setContainedBinding(this.ivAvatar);
        // The remaining views need no registration, since only includes have bindings of their
        // own.
        this.lladd = lladd;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
    }
    /**
     * getAdapter returns mAdapter, so it sees only what the subclass setter stored there.
     */
    public abstract void setAdapter(@Nullable MessageAdapter Adapter);
    @Nullable
    public MessageAdapter getAdapter() {
        return mAdapter;
    }
    /**
     * Likewise, setData and setVh pair with getData and getVh over mData and mVh.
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
    /**
     * Uses the default binding component.
     */
    @NonNull
    public static MsgReceiveAgentAssistantRecommendScalesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MsgReceiveAgentAssistantRecommendScalesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only when the binding made for this layout is of this type.
        return (MsgReceiveAgentAssistantRecommendScalesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.msg_receive_agent_assistant_recommend_scales, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with a null parent and no attach, so layout params from a parent are not applied.
     */
    @NonNull
    public static MsgReceiveAgentAssistantRecommendScalesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MsgReceiveAgentAssistantRecommendScalesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes null as the parent and false for attach to the shared inflation path.
        return (MsgReceiveAgentAssistantRecommendScalesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.msg_receive_agent_assistant_recommend_scales, null, false, bindingComponent);
    }
    /**
     * The view must be the root of an inflated msg_receive_agent_assistant_recommend_scales layout.
     */
    public static MsgReceiveAgentAssistantRecommendScalesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MsgReceiveAgentAssistantRecommendScalesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes the layout id to bind, which builds the binding for that layout from the view.
        return (MsgReceiveAgentAssistantRecommendScalesBinding)bind(bindingComponent, view, com.elrivia.sun.doctor.R.layout.msg_receive_agent_assistant_recommend_scales);
    }
}
