/*
 * Abstract binding for the msg_history_media layout. It holds the adapter and the message as
 * bindable fields and leaves their setters to a concrete subclass that rebinds the views. Static
 * factories inflate or bind the layout through ViewDataBinding.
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

public abstract class MsgHistoryMediaBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected MessageAdapter mAdapter;
    /**
     * Written by the subclass setters; the getters below return these fields without causing a
     * rebind.
     */
    @Bindable
    protected TextMsg mData;

    // constructor
    protected MsgHistoryMediaBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // Passes on the count of observed local fields that the subclass declares.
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

    //// static methods
    @NonNull
    public static MsgHistoryMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MsgHistoryMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates msg_history_media and casts the result; attachToRoot decides whether the view
        // is added to root.
        return (MsgHistoryMediaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.msg_history_media, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MsgHistoryMediaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MsgHistoryMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach, so adding the view is left to the caller.
        return (MsgHistoryMediaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.msg_history_media, null, false, bindingComponent);
    }

    public static MsgHistoryMediaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MsgHistoryMediaBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated from this layout, casting the binding returned for
        // it.
        return (MsgHistoryMediaBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.msg_history_media);
    }

}
