/*
 * Gives non-null access to the search EditText, the RecyclerView and the title TextView of the
 * fragment_im_record layout, and declares no bindable variables. The inflate overloads without a
 * component pass the library default, and the ones without a root inflate with no parent. bind
 * wraps a tree that already exists, and every route ends in a ViewDataBinding helper keyed to
 * R.layout.fragment_im_record.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.doctor.R;

public abstract class FragmentImRecordBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvTitle;
    /**
     * Stores the three views exactly as passed, with no checks, so a subclass must supply them in
     * parameter order.
     */
    protected FragmentImRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      EditText etSearch, RecyclerView recyclerView, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static FragmentImRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentImRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentImRecordBinding>inflateInternal(inflater, R.layout.fragment_im_record, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentImRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentImRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentImRecordBinding>inflateInternal(inflater, R.layout.fragment_im_record, null, false, component);
    }

    public static FragmentImRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentImRecordBinding bind(@NonNull View view, @Nullable Object component) {
        return ViewDataBinding.<FragmentImRecordBinding>bind(component, view, R.layout.fragment_im_record);
    }
}
