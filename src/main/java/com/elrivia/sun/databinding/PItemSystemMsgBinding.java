/*
 * Declares the eleven view handles and the bindable SystemMsg variable for the p_item_system_msg
 * layout, plus static factories that inflate or attach that layout. A subclass constructor sets
 * the views once, and they never change. setData is left abstract, so a subclass decides how a new
 * SystemMsg reaches the views. Every non-deprecated factory supplies DataBindingUtil's default
 * component and delegates to a deprecated overload, which performs the inflation or binding.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.SystemMsg;

public abstract class PItemSystemMsgBinding extends ViewDataBinding {
    @NonNull
    public final TextView bindText;

    @NonNull
    public final LinearLayout bindWechatLy;

    @NonNull
    public final TextView btnBindwechat;

    @NonNull
    public final TextView btnWechat;

    @NonNull
    public final TextView followText;

    @NonNull
    public final LinearLayout llWechat;

    @NonNull
    public final TextView noticeCount;

    @NonNull
    public final LinearLayout noticeLy;

    @NonNull
    public final LinearLayout systemMsg;

    @NonNull
    public final ImageView wxBindTipsClose;

    @NonNull
    public final ImageView wxTipsClose;

    /**
     * Returned by getData; written only by the subclass's setData.
     */
    @Bindable
    protected SystemMsg mData;

    /**
     * _localFieldCount goes to the base class unchanged. The view arguments are stored as passed,
     * so the caller must supply them in this order and already cast.
     */
    protected PItemSystemMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView bindText, LinearLayout bindWechatLy, TextView btnBindwechat,
            TextView btnWechat, TextView followText, LinearLayout llWechat, TextView noticeCount,
            LinearLayout noticeLy, LinearLayout systemMsg, ImageView wxBindTipsClose,
            ImageView wxTipsClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bindText = bindText;
        this.bindWechatLy = bindWechatLy;
        this.btnBindwechat = btnBindwechat;
        this.btnWechat = btnWechat;
        this.followText = followText;
        this.llWechat = llWechat;
        this.noticeCount = noticeCount;
        this.noticeLy = noticeLy;
        this.systemMsg = systemMsg;
        this.wxBindTipsClose = wxBindTipsClose;
        this.wxTipsClose = wxTipsClose;
    }

    @Nullable
    public SystemMsg getData() {
        return mData;
    }

    public abstract void setData(@Nullable SystemMsg data);

    @NonNull
    public static PItemSystemMsgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PItemSystemMsgBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static PItemSystemMsgBinding bind(@NonNull View view) {
        // Wraps an already inflated view of this layout; it may return null, as the annotation
        // allows.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PItemSystemMsgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.p_item_system_msg and builds the binding with the
        // given component.
        return ViewDataBinding.<PItemSystemMsgBinding>inflateInternal(inflater, R.layout.p_item_system_msg, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static PItemSystemMsgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<PItemSystemMsgBinding>inflateInternal(inflater, R.layout.p_item_system_msg, null, false, component);
    }

    @Nullable
    @Deprecated
    public static PItemSystemMsgBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from p_item_system_msg, whose layout id selects
        // the binding class.
        return (PItemSystemMsgBinding)bind(component, view, R.layout.p_item_system_msg);
    }
}
