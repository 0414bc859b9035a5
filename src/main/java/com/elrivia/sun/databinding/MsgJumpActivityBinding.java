/*
 * Abstract binding for the msg_jump_activity layout. It exposes an adapter, a message and a view
 * holder as bindable fields whose setters a concrete subclass implements to mark them dirty and
 * rebind. The static inflate and bind methods create or attach the binding through
 * ViewDataBinding, using the default component unless one is passed.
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
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;

public abstract class MsgJumpActivityBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected MessageAdapter mAdapter;
    @Bindable
    protected TextMsg mData;
    /**
     * Changed only through the subclass setters; the plain getters do not trigger binding.
     */
    @Bindable
    protected BaseViewHolder mVh;

    // constructor
    protected MsgJumpActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // MsgJumpActivityBindingImpl passes 0 here, since it observes no fields of its own.
        super( _bindingComponent, _root, _localFieldCount);
    }

    // variables getters and setters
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

    //// static methods
    @NonNull
    public static MsgJumpActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MsgJumpActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates msg_jump_activity and casts the result; attachToRoot decides whether the view
        // is added to root.
        return (MsgJumpActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.msg_jump_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MsgJumpActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MsgJumpActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach the view.
        return (MsgJumpActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.msg_jump_activity, null, false, bindingComponent);
    }

    public static MsgJumpActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MsgJumpActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated from this layout and casts the binding returned
        // for it.
        return (MsgJumpActivityBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.msg_jump_activity);
    }

}
