/*
 * Declares the binding type for the include_sticker2 layout. It exposes the tab and indicator
 * RecyclerViews, the sticker ViewPager, the container LinearLayout and a divider view. It also
 * holds two bindable variables, a StickerViewModel2 and a rootVisibility flag. The static
 * factories route to ViewDataBinding with R.layout.include_sticker2, which creates the concrete
 * subclass. That subclass supplies the views through the protected constructor and implements both
 * setters, while the getters here return the stored fields.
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
import com.elrivia.sun.vm.StickerViewModel2;

public abstract class IncludeSticker2Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categoryTab;

  @NonNull
  public final LinearLayout emojiLayout;

  @NonNull
  public final RecyclerView pageIndicator;

  @NonNull
  public final ViewPager scrPlugin2;

  @NonNull
  public final View topDividerLine;

  /**
   * Source of the adapters and page listener that the subclass installs; it may be null, and the
   * subclass then binds null adapters.
   */
  @Bindable
  protected StickerViewModel2 mData;

  /**
   * Reads false until setRootVisibility writes it.
   */
  @Bindable
  protected boolean mRootVisibility;

  /**
   * Views are passed in field order: categoryTab, emojiLayout, pageIndicator, scrPlugin2,
   * topDividerLine. topDividerLine is typed as a plain View, so any view type fits that slot.
   */
  protected IncludeSticker2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView categoryTab, LinearLayout emojiLayout, RecyclerView pageIndicator,
      ViewPager scrPlugin2, View topDividerLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryTab = categoryTab;
    this.emojiLayout = emojiLayout;
    this.pageIndicator = pageIndicator;
    this.scrPlugin2 = scrPlugin2;
    this.topDividerLine = topDividerLine;
  }

  public abstract void setData(@Nullable StickerViewModel2 data);

  @Nullable
  public StickerViewModel2 getData() {
    return mData;
  }

  public abstract void setRootVisibility(boolean rootVisibility);

  public boolean getRootVisibility() {
    return mRootVisibility;
  }

  @NonNull
  public static IncludeSticker2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeSticker2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeSticker2Binding>inflateInternal(inflater, R.layout.include_sticker2, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSticker2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeSticker2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the caller must add getRoot() to a parent.
    return ViewDataBinding.<IncludeSticker2Binding>inflateInternal(inflater, R.layout.include_sticker2, null, false, component);
  }

  public static IncludeSticker2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeSticker2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from include_sticker2.
    return (IncludeSticker2Binding)bind(component, view, R.layout.include_sticker2);
  }
}
