/*
 * Abstract binding exposing the calendar picker and the title row of the date-pick layout; the
 * constructor stores them. The concrete subclass supplies the views. The two inflate methods and
 * bind obtain that subclass through DataBindingUtil's default component.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elrivia.sun.doctor.R;
import com.squareup.timessquare.CalendarPickerView;

/**
 * Binding for R.layout.fragment_pick_date: a calendar to pick a day of chat history. No variables.
 */
public abstract class FragmentPickDateBinding extends ViewDataBinding {
  @NonNull
  public final CalendarPickerView calendarView;

  @NonNull
  public final LinearLayout llTitle;

  protected FragmentPickDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarPickerView calendarView, LinearLayout llTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.llTitle = llTitle;
  }

  @NonNull
  public static FragmentPickDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentPickDateBinding>inflateInternal(inflater, R.layout.fragment_pick_date, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPickDateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no parent layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  public static FragmentPickDateBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating one; the view must be the root of
    // this layout.
    return (FragmentPickDateBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_pick_date);
  }
}
