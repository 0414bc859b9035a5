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
 * This class holds all the data binding expressions in {@code msg_notification_phone.xml}
 * and is responsible for assigning them to the appropriate views.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public abstract class MsgNotificationPhoneBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected MessageAdapter mAdapter;
    // executeBindings in the subclass passes this to the video check and to the included time row.
    // Only setData changes it and marks it dirty.
    @Bindable
    protected TextMsg mData;
    // This is only forwarded to the included time row. This layout's own views never read it.
    @Bindable
    protected BaseViewHolder mVh;

    // views
    @NonNull
    public final TextView body;

    // The subclass passes 0 here and ignores field changes, so none of the variables are observed.
    protected MsgNotificationPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView body) {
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
    public static MsgNotificationPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // The view is inflated without a parent and left unattached. The caller must add it before
        // root layout params can take effect.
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
    public static MsgNotificationPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The default component is shared by every overload.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the provided view and returns the associated instance of this class.
     *
     * @param view The view elements of which are bound.
     * @return The binding.
     */
    public static MsgNotificationPhoneBinding bind(@NonNull View view) {
        // The view must come from msg_notification_phone. That layout id selects which binding is
        // created.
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
    public static MsgNotificationPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // The cast relies on the fixed layout id msg_notification_phone mapping to this class.
        return (MsgNotificationPhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.msg_notification_phone, null, false, bindingComponent);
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
    public static MsgNotificationPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only supplies LayoutParams and the caller adds the
        // view.
        return (MsgNotificationPhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.msg_notification_phone, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds the provided view and returns the associated instance of this class.
     *
     * @param view The view elements of which are bound.
     * @param bindingComponent The bindingComponent or null.
     * @return The binding.
     */
    @Deprecated
    public static MsgNotificationPhoneBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // This follows the same layout-id rule as the inflate overloads.
        return (MsgNotificationPhoneBinding)bind(bindingComponent, view, R.layout.msg_notification_phone);
    }

    /**
     * Gets the data used to generate the layout binding.
     *
     * @return The data.
     */
    @Nullable
    public MessageAdapter getAdapter() {
        // These getters return the last value set, possibly null, even if no binding pass has run
        // yet.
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
