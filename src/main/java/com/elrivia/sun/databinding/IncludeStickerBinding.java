/*
 * Declares the binding contract for the include_sticker layout. It holds the five views found in
 * that layout and two bindable values that feed them: a visibility flag and a StickerViewModel.
 * Callers get an instance through bind on an already inflated view, or through one of the inflate
 * overloads. Each overload without a component falls through to its counterpart with
 * DataBindingUtil.getDefaultComponent(). The setters are abstract, so a subclass decides how a new
 * value reaches the views; the getters only return the last value stored in the protected fields.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.vm.StickerViewModel;

public abstract class IncludeStickerBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView categoryTab;
    @NonNull
    public final LinearLayout emojiLayout;
    @NonNull
    public final RecyclerView pageIndicator;
    @NonNull
    public final ViewPager scrPlugin;
    @NonNull
    public final View topDividerLine;
    /**
     * Last value passed to setRootVisibility; it stays false until a setter stores something else.
     */
    @Bindable
    protected boolean mRootVisibility;
    /**
     * Last view model passed to setData; it is null until set, and null may be stored again later.
     */
    @Bindable
    protected StickerViewModel mData;

    /**
     * Receives view references the subclass has already resolved and keeps them; no view is looked
     * up here, and _localFieldCount goes straight to the base class.
     */
    protected IncludeStickerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView categoryTab, LinearLayout emojiLayout, RecyclerView pageIndicator, ViewPager scrPlugin, View topDividerLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryTab = categoryTab;
        this.emojiLayout = emojiLayout;
        this.pageIndicator = pageIndicator;
        this.scrPlugin = scrPlugin;
        this.topDividerLine = topDividerLine;
    }

    public static IncludeStickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeStickerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Every bind path ends here with R.layout.include_sticker, and the base result is cast
        // down to this type.
        return (IncludeStickerBinding) bind(bindingComponent, view, R.layout.include_sticker);
    }

    @NonNull
    public static IncludeStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passes root and attachToRoot straight through, so a non-null root with true attaches the
        // new tree, while false only uses root for layout parameters.
        return (IncludeStickerBinding) inflateInternal(inflater, R.layout.include_sticker, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IncludeStickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false keep the inflated tree detached, leaving the caller to add the
        // root view itself.
        return (IncludeStickerBinding) inflateInternal(inflater, R.layout.include_sticker, null, false, bindingComponent);
    }

    public abstract void setRootVisibility(boolean rootVisibility);

    public abstract void setData(@Nullable StickerViewModel data);

    public boolean getRootVisibility() {
        return mRootVisibility;
    }

    @Nullable
    public StickerViewModel getData() {
        return mData;
    }
}
