/*
 * Declares the typed binding for the msg_doctor_group_image layout. It exposes the body
 * LinearLayout and the contentMsg TextView as final fields and holds the adapter, data and vh
 * variables. Getters return the stored values, while the setters are abstract and left to the
 * subclass that tracks dirty state. Static inflate and bind helpers build or attach the binding
 * for that layout, and each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent().
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class MsgDoctorGroupImageBinding extends ViewDataBinding {

	@NonNull
	public final LinearLayout body;
	@NonNull
	public final TextView contentMsg;
	@Bindable
	protected MessageAdapter mAdapter;
	@Bindable
	protected TextMsg mData;
	@Bindable
	protected BaseViewHolder mVh;

	protected MsgDoctorGroupImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
			LinearLayout body, TextView contentMsg) {
		super(_bindingComponent, _root, _localFieldCount);
		// The subclass passes these views from its binding slots 1 and 2, so they stay fixed for
		// the binding's lifetime.
		this.body = body;
		this.contentMsg = contentMsg;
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
	public static MsgDoctorGroupImageBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static MsgDoctorGroupImageBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object component) {
		// The layout id picks the view tree to inflate, and the result is cast to this type;
		// attachToRoot decides whether it is added to root.
		return (MsgDoctorGroupImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.msg_doctor_group_image, root, attachToRoot, component);
	}

	@NonNull
	public static MsgDoctorGroupImageBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static MsgDoctorGroupImageBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// No parent is given, so no parent layout params are applied and the caller attaches
		// getRoot() itself.
		return (MsgDoctorGroupImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.msg_doctor_group_image, null, false, component);
	}

	public static MsgDoctorGroupImageBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static MsgDoctorGroupImageBinding bind(@NonNull View view,
			@Nullable Object component) {
		// Binds an existing view tree of this layout rather than inflating one.
		return (MsgDoctorGroupImageBinding)bind(component, view, R.layout.msg_doctor_group_image);
	}
}
