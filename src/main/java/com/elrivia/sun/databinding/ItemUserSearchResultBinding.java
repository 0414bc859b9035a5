/*
 * Holds seven view references from item_user_search_result, three ImageViews and four TextViews,
 * which callers read directly, along with static factories. Each inflate overload funnels into
 * inflateInternal with this layout id, and each bind funnels into the three-argument bind. Both
 * use the default component when none is given.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elrivia.sun.doctor.R;

/**
 * Binding for item_user_search_result (one matching chat message: avatar, name, time, text). It has
 * no bindable variables.
 */
public abstract class ItemUserSearchResultBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAvatarChs;
    @NonNull
    public final ImageView ivRightArrow;
    @NonNull
    public final ImageView ivUserAvatar;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvPatientName;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvUserName;

    /**
     * A subclass passes in views it has already located in the inflated layout; being final, they
     * are stored once and never reassigned.
     */
    protected ItemUserSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivAvatarChs
        , ImageView ivRightArrow
        , ImageView ivUserAvatar
        , TextView tvContent
        , TextView tvPatientName
        , TextView tvTime
        , TextView tvUserName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatarChs = ivAvatarChs;
        this.ivRightArrow = ivRightArrow;
        this.ivUserAvatar = ivUserAvatar;
        this.tvContent = tvContent;
        this.tvPatientName = tvPatientName;
        this.tvTime = tvTime;
        this.tvUserName = tvUserName;
    }
    @NonNull
    public static ItemUserSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Same as the four-argument form, using DataBindingUtil's default component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUserSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the new root is left detached and attachToParent is false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemUserSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The deprecated overloads take an explicit component; the non-deprecated ones above wrap
        // them with the default one.
        return ViewDataBinding.<ItemUserSearchResultBinding>inflateInternal(inflater, R.layout.item_user_search_result, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemUserSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemUserSearchResultBinding>inflateInternal(inflater, R.layout.item_user_search_result, parent, attachToParent, bindingComponent);
    }
    public static ItemUserSearchResultBinding bind(@NonNull View view) {
        // Attaches a binding to a view already inflated from item_user_search_result.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemUserSearchResultBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The generic result of the base bind is cast to this type.
        return (ItemUserSearchResultBinding)bind(bindingComponent, view, R.layout.item_user_search_result);
    }
}
