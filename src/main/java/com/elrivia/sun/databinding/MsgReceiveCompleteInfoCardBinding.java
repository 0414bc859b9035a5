/*
 * Declares the bound views and @Bindable variables of a received complete-info-card message row,
 * together with the static entry points that inflate or bind it. A concrete subclass implements
 * the three setters, and the getters return whatever those setters stored. Every inflate and bind
 * overload resolves to layout msg_receive_complete_info_card. The overloads without a component
 * use DataBindingUtil's default component.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;

public abstract class MsgReceiveCompleteInfoCardBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout body;
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final IncludeYourAvatarBinding ivAvatar;
    @NonNull
    public final IncludeYourNameBinding tvName;

    /**
     * These protected fields are written by the subclass setters and read back by the public
     * getters; each may be null.
     */
    @Bindable
    protected MessageAdapter mAdapter;
    @Bindable
    protected TextMsg mData;
    @Bindable
    protected BaseViewHolder mVh;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks. The avatar and name
     * includes are registered as child bindings so the owner and rebinds reach them.
     */
    protected MsgReceiveCompleteInfoCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                FrameLayout body,
                                                CheckBox checkbox,
                                                IncludeYourAvatarBinding ivAvatar,
                                                IncludeYourNameBinding tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.body = body;
        this.checkbox = checkbox;
        this.ivAvatar = ivAvatar;
        setContainedBinding(this.ivAvatar);
        this.tvName = tvName;
        setContainedBinding(this.tvName);
    }

    @Nullable
    public MessageAdapter getAdapter() {
        return mAdapter;
    }

    @Nullable
    public TextMsg getData() {
        return mData;
    }

    @Nullable
    public BaseViewHolder getVh() {
        return mVh;
    }

    public abstract void setAdapter(@Nullable MessageAdapter adapter);

    public abstract void setData(@Nullable TextMsg data);

    public abstract void setVh(@Nullable BaseViewHolder vh);

    @NonNull
    public static MsgReceiveCompleteInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MsgReceiveCompleteInfoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the row is returned detached and no parent
        // layout params are applied.
        return ViewDataBinding.inflateInternal(inflater, R.layout.msg_receive_complete_info_card, null, false, component);
    }

    @NonNull
    public static MsgReceiveCompleteInfoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MsgReceiveCompleteInfoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated row is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.msg_receive_complete_info_card, root, attachToRoot, component);
    }

    public static MsgReceiveCompleteInfoCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MsgReceiveCompleteInfoCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was laid out from this layout, so the binding returned is this
        // type.
        return (MsgReceiveCompleteInfoCardBinding)bind(component, view, R.layout.msg_receive_complete_info_card);
    }
}
