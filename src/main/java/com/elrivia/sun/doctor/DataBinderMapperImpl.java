package com.elrivia.sun.doctor;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The app's data-binding mapper, which DataBindingUtil loads by name. The binding of layout
 * some_layout_2x is com.elrivia.sun.databinding.SomeLayout2xBindingImpl, and its R.layout field is
 * named like the layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String BINDING_PACKAGE = "com.elrivia.sun.databinding.";

    /** A new binding for view, inflated from layoutId; null for a layout without a binding class. */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        StringBuilder name = new StringBuilder(BINDING_PACKAGE);
        for (String word : view.getResources().getResourceEntryName(layoutId).split("_")) {
            name.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        Class<?> bindingClass;
        try {
            bindingClass = Class.forName(name.append("BindingImpl").toString());
        } catch (ClassNotFoundException e) {
            return null;
        }
        try {
            return (ViewDataBinding) bindingClass.getConstructor(DataBindingComponent.class, View.class)
                    .newInstance(component, view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot bind layout " + name, e);
        }
    }

    /** The layout named by a root tag "layout/<name>_0", or 0 when R has no such layout. */
    @Override
    public int getLayoutId(String tag) {
        try {
            return R.layout.class.getField(tag.substring("layout/".length(), tag.lastIndexOf('_'))).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }
}
