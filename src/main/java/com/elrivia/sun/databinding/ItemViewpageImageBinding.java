/*
 * Holds the single image view of the item_viewpage_image layout and provides static factories that
 * inflate or bind it. The shorter inflate overloads fill in DataBindingUtil's default component
 * and defer to the deprecated ones, which call ViewDataBinding.inflateInternal. bind defers the
 * same way to ViewDataBinding.bind. No bindable variables are declared, so callers only read
 * imgIv.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;

public abstract class ItemViewpageImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgIv;
    protected ItemViewpageImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgIv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIv = imgIv;
    }
    @NonNull
    public static ItemViewpageImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemViewpageImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemViewpageImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the inflated root comes back unattached and the caller must add
        // it to a container.
        return ViewDataBinding.<ItemViewpageImageBinding>inflateInternal(inflater, R.layout.item_viewpage_image, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemViewpageImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemViewpageImageBinding>inflateInternal(inflater, R.layout.item_viewpage_image, parent, attachToParent, bindingComponent);
    }
    public static ItemViewpageImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemViewpageImageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on view being the root of the item_viewpage_image layout.
        return (ItemViewpageImageBinding)bind(bindingComponent, view, R.layout.item_viewpage_image);
    }
}
