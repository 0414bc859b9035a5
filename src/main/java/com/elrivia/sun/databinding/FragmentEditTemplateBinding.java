/*
 * Declares the typed view handles and bindable variables for the fragment_edit_template layout,
 * along with static factories that either inflate that layout or attach to a view already inflated
 * from it. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_edit_template. The object returned is whatever binding the component creates
 * for that layout id, cast to this type. The three variables live in protected fields that plain
 * getters read back. Storing them and scheduling view updates is left to the subclass's abstract
 * setters.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.AddTemplateScale;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.vm.ItemSearch;

public abstract class FragmentEditTemplateBinding extends ViewDataBinding {
  /**
   * The ten view fields are final and set once by the constructor; the subclass passes them in
   * from the view array it built, so each field refers to the same view for the binding's whole
   * lifetime.
   */
  @NonNull
  public final TextView add;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView delete;

  @NonNull
  public final LinearLayout deleteAdd;

  @NonNull
  public final TextView goback;

  @NonNull
  public final LinearLayout questionDelete;

  @NonNull
  public final EditText templateTitle;

  @NonNull
  public final TextView titleConfirm;

  @NonNull
  public final TextView tvCheckbox;

  @NonNull
  public final TextView tvDefault;

  /**
   * These fields are protected so the subclass setters can assign them; the getters below only
   * read them back and do no other work.
   */
  @Bindable
  protected SortedListAdapter mAdapter;

  @Bindable
  protected AddTemplateScale mData;

  @Bindable
  protected ItemSearch mSearchItem;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for objects the
   * subclass later registers for change tracking.
   */
  protected FragmentEditTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView add, TextView confirm, TextView delete,
      LinearLayout deleteAdd, TextView goback, LinearLayout questionDelete,
      EditText templateTitle, TextView titleConfirm, TextView tvCheckbox, TextView tvDefault) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.confirm = confirm;
    this.delete = delete;
    this.deleteAdd = deleteAdd;
    this.goback = goback;
    this.questionDelete = questionDelete;
    this.templateTitle = templateTitle;
    this.titleConfirm = titleConfirm;
    this.tvCheckbox = tvCheckbox;
    this.tvDefault = tvDefault;
  }

  public abstract void setAdapter(@Nullable SortedListAdapter adapter);

  @Nullable
  public SortedListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setData(@Nullable AddTemplateScale data);

  @Nullable
  public AddTemplateScale getData() {
    return mData;
  }

  public abstract void setSearchItem(@Nullable ItemSearch searchItem);

  @Nullable
  public ItemSearch getSearchItem() {
    return mSearchItem;
  }

  @NonNull
  public static FragmentEditTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, so a caller that needs a
    // custom component has to go through the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentEditTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditTemplateBinding>inflateInternal(inflater, R.layout.fragment_edit_template, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentEditTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the root comes back detached and is not
    // measured against any container's layout params.
    return ViewDataBinding.<FragmentEditTemplateBinding>inflateInternal(inflater, R.layout.fragment_edit_template, null, false, component);
  }

  public static FragmentEditTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static FragmentEditTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base lookup creating a binding of this type for the
    // fragment_edit_template id, so the view should come from that layout.
    return (FragmentEditTemplateBinding)bind(component, view, R.layout.fragment_edit_template);
  }
}
