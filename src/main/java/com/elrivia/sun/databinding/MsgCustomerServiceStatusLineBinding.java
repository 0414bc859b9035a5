/*
 * Declares the typed binding for the msg_customer_service_status_line layout. It holds three
 * bindable variables (adapter, data, vh) and exposes getters for them, while the setters are
 * abstract so the concrete subclass can mark dirty state and schedule a rebind. The static inflate
 * and bind helpers create or attach a binding for that layout, and each overload without a
 * component argument delegates to its component-taking twin with
 * DataBindingUtil.getDefaultComponent().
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

public abstract class MsgCustomerServiceStatusLineBinding extends ViewDataBinding {

	/**
	 * These fields stay null until the matching setter runs, and the getters return them as they
	 * are, so callers must handle null.
	 */
	@Bindable
	protected MessageAdapter mAdapter;
	@Bindable
	protected TextMsg mData;
	@Bindable
	protected BaseViewHolder mVh;

	protected MsgCustomerServiceStatusLineBinding(Object _bindingComponent, View _root,
			int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}

	public abstract void setAdapter(@Nullable MessageAdapter adapter);

	@Nullable
	public MessageAdapter getAdapter() {
		return mAdapter;
	}

	public abstract void setData(@Nullable TextMsg data);

	@Nullable
	public TextMsg getData() {
		return mData;
	}

	public abstract void setVh(@Nullable BaseViewHolder vh);

	@Nullable
	public BaseViewHolder getVh() {
		return mVh;
	}

	@NonNull
	public static MsgCustomerServiceStatusLineBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static MsgCustomerServiceStatusLineBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object component) {
		// The layout id picks the view tree to inflate, and the returned ViewDataBinding is cast
		// to this type; attachToRoot decides whether the tree is added to root.
		return (MsgCustomerServiceStatusLineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.msg_customer_service_status_line, root, attachToRoot, component);
	}

	@NonNull
	public static MsgCustomerServiceStatusLineBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static MsgCustomerServiceStatusLineBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// Inflates with no parent and without attaching, so the caller must add getRoot() to a
		// view hierarchy itself.
		return (MsgCustomerServiceStatusLineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.msg_customer_service_status_line, null, false, component);
	}

	public static MsgCustomerServiceStatusLineBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static MsgCustomerServiceStatusLineBinding bind(@NonNull View view,
			@Nullable Object component) {
		// Attaches to a view tree already inflated from this layout instead of inflating a new
		// one.
		return (MsgCustomerServiceStatusLineBinding)bind(component, view, R.layout.msg_customer_service_status_line);
	}
}
