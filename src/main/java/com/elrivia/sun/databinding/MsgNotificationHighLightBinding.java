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
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;

/**
 * This class holds all the data binding expressions in {@code msg_notification_high_light.xml}
 * and is responsible for assigning them to the appropriate views.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public abstract class MsgNotificationHighLightBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected MessageAdapter mAdapter;
    // The subclass reads this in executeBindings for the body text and forwards it to the included
    // time row. It changes only through setData, which also marks it dirty.
    @Bindable
    protected TextMsg mData;
    // This is only forwarded to the included time row. No view in this layout reads it directly.
    @Bindable
    protected BaseViewHolder mVh;

    // views
    @NonNull
    public final TextView body;

    // _localFieldCount goes straight to the base class. The only subclass passes 0, and its
    // onFieldChange always returns false, so no variable is observed for field changes.
    protected MsgNotificationHighLightBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView body) {
        super(_bindingComponent, _root, _localFieldCount);
        this.body = body;
    }

    /**
     * Inflates the view and obtains an instance of the binding class.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The binding.
     */
    @NonNull
    public static MsgNotificationHighLightBinding inflate(@NonNull LayoutInflater inflater) {
        // The view is inflated with no parent and not attached. Layout params declared on the root
        // element therefore have nothing to resolve against until the view is added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view and obtains an instance of the binding class and automatically
     * calls {@link ViewDataBinding#setRootTag(View)} and {@link ViewGroup#addView(View)}.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param parent The view group into which the view is injected. Required for correct LayoutParams.
     * @param attachToParent Optional boolean to indicate whether the view should be attached to the parent.
     *                       It is required if the layout parameters on the included layout tag are specified.
     * @return The binding.
     */
    @NonNull
    public static MsgNotificationHighLightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // This uses the same default component as the other overloads, so all entry points build
        // the binding alike.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the provided view and returns the associated instance of this class.
     *
     * @param view The view elements of which are bound.
     * @return The binding.
     */
    public static MsgNotificationHighLightBinding bind(@NonNull View view) {
        // The view must already be inflated from msg_notification_high_light, because the layout
        // id passed on decides which binding is built.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view and obtains an instance of the binding class.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param bindingComponent The bindingComponent or null.
     * @return The binding.
     */
    @NonNull
    @Deprecated
    public static MsgNotificationHighLightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // The cast holds because the layout id is fixed to msg_notification_high_light, whose
        // binding is this class.
        return (MsgNotificationHighLightBinding)ViewDataBinding.inflateInternal(inflater, R.layout.msg_notification_high_light, null, false, bindingComponent);
    }

    /**
     * Inflates the view and obtains an instance of the binding class and automatically
     * calls {@link ViewDataBinding#setRootTag(View)} and {@link ViewGroup#addView(View)}.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root The view group into which the view is injected. Required for correct LayoutParams.
     * @param attachToRoot Optional boolean to indicate whether the view should be attached to the root.
     *                       It is required if the layout parameters on the included layout tag are specified.
     * @param bindingComponent The bindingComponent or null.
     * @return The binding.
     */
    @NonNull
    @Deprecated
    public static MsgNotificationHighLightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root still supplies LayoutParams, but the caller must add the
        // view to it.
        return (MsgNotificationHighLightBinding)ViewDataBinding.inflateInternal(inflater, R.layout.msg_notification_high_light, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds the provided view and returns the associated instance of this class.
     *
     * @param view The view elements of which are bound.
     * @param bindingComponent The bindingComponent or null.
     * @return The binding.
     */
    @Deprecated
    public static MsgNotificationHighLightBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // This is the same layout-id contract as the inflate overloads. Binding a view from
        // another layout does not yield this class.
        return (MsgNotificationHighLightBinding)bind(bindingComponent, view, R.layout.msg_notification_high_light);
    }

    /**
     * Gets the data used to generate the layout binding.
     *
     * @return The data.
     */
    @Nullable
    public MessageAdapter getAdapter() {
        // These getters return the last value set, which may be null, even before any binding pass
        // has run.
        return mAdapter;
    }

    /**
     * Sets the data used to generate the layout binding.
     *
     * @param Adapter The data.
     */
    public abstract void setAdapter(@Nullable MessageAdapter Adapter);

    /**
     * Gets the data used to generate the layout binding.
     *
     * @return The data.
     */
    @Nullable
    public TextMsg getData() {
        return mData;
    }

    /**
     * Sets the data used to generate the layout binding.
     *
     * @param Data The data.
     */
    public abstract void setData(@Nullable TextMsg Data);

    /**
     * Gets the data used to generate the layout binding.
     *
     * @return The data.
     */
    @Nullable
    public BaseViewHolder getVh() {
        return mVh;
    }

    /**
     * Sets the data used to generate the layout binding.
     *
     * @param Vh The data.
     */
    public abstract void setVh(@Nullable BaseViewHolder Vh);

}
