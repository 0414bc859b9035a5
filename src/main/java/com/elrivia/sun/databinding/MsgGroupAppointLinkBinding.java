/*
 * Declares the views of the group appointment-link row, among them a RecyclerView and two included
 * layouts, along with its adapter, data and vh variables. It inflates or binds
 * msg_group_appoint_link into this type. The constructor ties the time and name includes to this
 * binding, and subclass setters fill the protected fields the getters return.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;

/**
 * Base for a group message row (text, images, appointment link): its views and included bindings, and the adapter, data and vh variables, which a subclass applies.
 */
public abstract class MsgGroupAppointLinkBinding extends ViewDataBinding {
    @NonNull
    public final TextView contentMsg;
    @NonNull
    public final ImageView ivRecord;
    @NonNull
    public final LinearLayout msgContentView;
    @NonNull
    public final RecyclerView recyclerTag;
    @NonNull
    public final TextView tvClick;
    /**
     * The included time layout as its own binding, with its own variables and dirty bits.
     */
    @NonNull
    public final IncludeMsgTimeBinding tvMsgTime;
    @NonNull
    public final IncludeYourNameBinding tvName;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected MessageAdapter mAdapter;
    @Bindable
    protected TextMsg mData;
    @Bindable
    protected BaseViewHolder mVh;
    protected MsgGroupAppointLinkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView contentMsg
        , ImageView ivRecord
        , LinearLayout msgContentView
        , RecyclerView recyclerTag
        , TextView tvClick
        , IncludeMsgTimeBinding tvMsgTime
        , IncludeYourNameBinding tvName
        , TextView tvTitle
    ) {
        // Passes on to ViewDataBinding the count of observables a subclass may watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentMsg = contentMsg;
        this.ivRecord = ivRecord;
        this.msgContentView = msgContentView;
        this.recyclerTag = recyclerTag;
        this.tvClick = tvClick;
        this.tvMsgTime = tvMsgTime;
        // Makes the time include a contained binding, so its rebind requests go through this
        // binding and it binds within this row's pass.
        setContainedBinding(this.tvMsgTime);
        this.tvName = tvName;
        // Same for the name include.
        setContainedBinding(this.tvName);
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
    public static MsgGroupAppointLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the parent supplies layout params and, with attachToRoot
        // true, also receives the root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MsgGroupAppointLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only when the binding made for msg_group_appoint_link is of this type.
        return (MsgGroupAppointLinkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.msg_group_appoint_link, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MsgGroupAppointLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MsgGroupAppointLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and no attach: the root gets no layout params from a parent.
        return (MsgGroupAppointLinkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.msg_group_appoint_link, null, false, bindingComponent);
    }
    public static MsgGroupAppointLinkBinding bind(@NonNull View view) {
        // The view must be the root of an inflated msg_group_appoint_link layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MsgGroupAppointLinkBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (MsgGroupAppointLinkBinding)bind(bindingComponent, view, R.layout.msg_group_appoint_link);
    }
}
