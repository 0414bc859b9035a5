/*
 * Declares the image-picker slot's views and its three bindable variables, and offers factories
 * that build the slot. The inflate overloads create the views from item_pick_image; the bind
 * overloads attach to a view that was already inflated from it. Overloads without a component pass
 * the default component and forward to the version that takes one, and that version calls into
 * ViewDataBinding. The setters are abstract, so a subclass applies the variables to the views,
 * while the getters here only read back the fields.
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

/**
 * Binding for item_pick_image: the picker slot of an image list (its image and add-background icon)
 * with left/right padding views. It is driven by an ItemPickImages, its list adapter and the row's
 * view holder.
 */
public abstract class ItemPickImageBinding extends ViewDataBinding {
	@NonNull
	public final ImageView imageIcon;
	@NonNull
	public final ImageView ivAddBgIcon;
	@NonNull
	public final View leftPadding;
	@NonNull
	public final View rightPadding;
	/**
	 * The three bindable fields stay null until a subclass's setter stores a value; the base class
	 * never writes them.
	 */
	@Bindable
	protected SortedListAdapter mAdapter;
	@Bindable
	protected ItemPickImages mData;
	@Bindable
	protected BaseViewHolder mVh;
	/**
	 * Views arrive in the order imageIcon, ivAddBgIcon, leftPadding, rightPadding. Subclasses must
	 * pass them in this order.
	 */
	protected ItemPickImageBinding(Object _bindingComponent, View _root, int _localFieldCount
			, ImageView imageIcon
			, ImageView ivAddBgIcon
			, View leftPadding
			, View rightPadding
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.imageIcon = imageIcon;
		this.ivAddBgIcon = ivAddBgIcon;
		this.leftPadding = leftPadding;
		this.rightPadding = rightPadding;
	}
	@NonNull
	public static ItemPickImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// With attachToParent false, the parent only supplies layout params, and the caller must
		// add the returned root to a container itself.
		return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ItemPickImageBinding inflate(@NonNull LayoutInflater inflater) {
		// The root has no parent here, so it gets no layout params until it is added to a
		// container.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static ItemPickImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// A null parent and false attach give the same detached root as the one-argument overload,
		// but with the component chosen by the caller.
		return ViewDataBinding.<ItemPickImageBinding>inflateInternal(inflater, R.layout.item_pick_image, null, false, bindingComponent);
	}
	@Deprecated
	@NonNull
	public static ItemPickImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
		return ViewDataBinding.<ItemPickImageBinding>inflateInternal(inflater, R.layout.item_pick_image, parent, attachToParent, bindingComponent);
	}
	public static ItemPickImageBinding bind(@NonNull View view) {
		// The view must be the root of an inflated item_pick_image, because the result is cast to
		// this binding type.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ItemPickImageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		return (ItemPickImageBinding)bind(bindingComponent, view, R.layout.item_pick_image);
	}
	/**
	 * Each abstract setter pairs with a getter below that returns the stored field, which is null
	 * before any set.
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
