/*
 * Declares the typed binding for the msg_doctor_group_image_item layout, holding four bindable
 * variables: the adapter, a String data value, an int position and a TextMsg. Getters return the
 * stored values, while the setters are abstract and left to the subclass that tracks dirty state
 * and rebinding. Static inflate and bind helpers create or attach the binding for that layout, and
 * each overload without a component argument passes DataBindingUtil.getDefaultComponent().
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

public abstract class MsgDoctorGroupImageItemBinding extends ViewDataBinding {

	@Bindable
	protected MessageAdapter mAdapter;
	/**
	 * Here data is a plain String rather than a TextMsg; the message itself is held separately in
	 * mTextMsg.
	 */
	@Bindable
	protected String mData;
	/**
	 * Being a primitive int, it makes getPosition return 0 until setPosition is called.
	 */
	@Bindable
	protected int mPosition;
	@Bindable
	protected TextMsg mTextMsg;

	protected MsgDoctorGroupImageItemBinding(Object _bindingComponent, View _root,
			int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}

	public abstract void setAdapter(@Nullable MessageAdapter adapter);

	@Nullable
	public MessageAdapter getAdapter() {
		return mAdapter;
	}

	public abstract void setData(@Nullable String data);

	@Nullable
	public String getData() {
		return mData;
	}

	public abstract void setPosition(int position);

	public int getPosition() {
		return mPosition;
	}

	public abstract void setTextMsg(@Nullable TextMsg textMsg);

	@Nullable
	public TextMsg getTextMsg() {
		return mTextMsg;
	}

	@NonNull
	public static MsgDoctorGroupImageItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static MsgDoctorGroupImageItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object component) {
		// The layout id selects the tree to inflate, and the result is cast to this type.
		return (MsgDoctorGroupImageItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.msg_doctor_group_image_item, root, attachToRoot, component);
	}

	@NonNull
	public static MsgDoctorGroupImageItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static MsgDoctorGroupImageItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// Inflated without a parent and left unattached, so the caller adds getRoot() to a
		// hierarchy.
		return (MsgDoctorGroupImageItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.msg_doctor_group_image_item, null, false, component);
	}

	public static MsgDoctorGroupImageItemBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static MsgDoctorGroupImageItemBinding bind(@NonNull View view,
			@Nullable Object component) {
		// Attaches to a view tree already inflated from this layout.
		return (MsgDoctorGroupImageItemBinding)bind(component, view, R.layout.msg_doctor_group_image_item);
	}
}
