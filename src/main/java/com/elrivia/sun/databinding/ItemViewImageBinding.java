/*
 * Declares the binding for a picked-image item: four view references (image, close icon and two
 * padding views) plus three bindable variables. These are the item data, its SortedListAdapter and
 * its view holder. Static inflate and bind overloads all reach ViewDataBinding with the
 * item_view_image layout, using DataBindingUtil's default component unless one is supplied. The
 * setters are abstract, so the concrete subclass records which variable changed and requests a
 * rebind. The getters return the stored fields, which stay null until a setter runs.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.vm.ItemPickImages;

public abstract class ItemViewImageBinding extends ViewDataBinding {
	@NonNull
	public final ImageView closeIcon;
	@NonNull
	public final ImageView imageIcon;
	@NonNull
	public final View leftPadding;
	@NonNull
	public final View rightPadding;
	/**
	 * The subclass reads this only when a view is tapped, as it does with mVh, so a new value
	 * takes effect on the next tap rather than on a rebind.
	 */
	@Bindable
	protected SortedListAdapter mAdapter;
	/**
	 * The subclass observes this object, so the object's own change notifications can also trigger
	 * a rebind of the image and padding views.
	 */
	@Bindable
	protected ItemPickImages mData;
	@Bindable
	protected BaseViewHolder mVh;
	protected ItemViewImageBinding(Object _bindingComponent, View _root, int _localFieldCount
			, ImageView closeIcon
			, ImageView imageIcon
			, View leftPadding
			, View rightPadding
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.closeIcon = closeIcon;
		this.imageIcon = imageIcon;
		this.leftPadding = leftPadding;
		this.rightPadding = rightPadding;
	}
	@NonNull
	public static ItemViewImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ItemViewImageBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static ItemViewImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		return ViewDataBinding.<ItemViewImageBinding>inflateInternal(inflater, R.layout.item_view_image, null, false, bindingComponent);
	}
	@Deprecated
	@NonNull
	public static ItemViewImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
		return ViewDataBinding.<ItemViewImageBinding>inflateInternal(inflater, R.layout.item_view_image, parent, attachToParent, bindingComponent);
	}
	public static ItemViewImageBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ItemViewImageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		return (ItemViewImageBinding)bind(bindingComponent, view, R.layout.item_view_image);
	}
	/**
	 * An implementation is expected to store the value and request a rebind; getAdapter only
	 * returns what was stored.
	 */
	public abstract void setAdapter(@Nullable SortedListAdapter adapter);
	@Nullable
	public SortedListAdapter getAdapter() {
			return mAdapter;
	}
	public abstract void setData(@Nullable ItemPickImages data);
	@Nullable
	public ItemPickImages getData() {
			return mData;
	}
	public abstract void setVh(@Nullable BaseViewHolder vh);
	@Nullable
	public BaseViewHolder getVh() {
			return mVh;
	}
}
