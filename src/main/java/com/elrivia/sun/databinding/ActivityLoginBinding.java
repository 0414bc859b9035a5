/*
 * Declares the abstract binding for the login layout. Each bound view is a public final field,
 * along with two included-layout bindings (oneKey and vcode) and the bindable LoginHandler. A
 * concrete subclass supplies the views and implements setHandler. The static inflate and bind
 * factories build instances for R.layout.activity_login. The short overloads fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which call
 * inflateInternal or ViewDataBinding.bind.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.ui.handler.LoginHandler;

public abstract class ActivityLoginBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnWechat;
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final TextView dividerWechat1;
    @NonNull
    public final TextView dividerWechat2;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final ImageView ivDoctorLogo;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final LinearLayout llLogin;
    @NonNull
    public final LinearLayout llLoginBg;
    @NonNull
    public final LinearLayout llRead;
    /**
     * Binding of an included layout; the constructor registers it with setContainedBinding so it
     * is handled as part of this binding.
     */
    @NonNull
    public final IncludeOneKeyLoginBinding oneKey;
    @NonNull
    public final TextView otherCaptcha;
    @NonNull
    public final TextView otherPsw;
    @NonNull
    public final ImageView otherWechat;
    @NonNull
    public final TextView tvAsk;
    @NonNull
    public final TextView tvForgotPassword;
    @NonNull
    public final TextView tvLogin;
    @NonNull
    public final TextView tvLoginType;
    @NonNull
    public final TextView tvOther;
    @NonNull
    public final TextView tvShortLogin;
    @NonNull
    public final TextView tvVersion;
    @NonNull
    public final TextView userType2;
    @NonNull
    public final IncludeVcodeLoginBinding vcode;
    /**
     * Written only by the subclass's setHandler and read back by getHandler; it stays null until a
     * handler is set.
     */
    @Bindable
    protected LoginHandler mHandler;

    /**
     * Copies each view argument into the field of the same name; _localFieldCount is passed to
     * ViewDataBinding unchanged.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnWechat,
                                   CheckBox checkbox, TextView dividerWechat1, TextView dividerWechat2,
                                   EditText etPassword, EditText etPhone, ImageView ivDoctorLogo, ImageView ivLogo,
                                   LinearLayout llLogin,LinearLayout llLoginBg,LinearLayout llRead,IncludeOneKeyLoginBinding oneKey,
                                   TextView otherCaptcha,TextView otherPsw,ImageView otherWechat,
                                   TextView tvAsk,TextView tvForgotPassword, TextView tvLogin,TextView tvLoginType, TextView tvOther, TextView tvShortLogin,
                                   TextView tvVersion,TextView userType2,IncludeVcodeLoginBinding vcode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnWechat = btnWechat;
        this.checkbox = checkbox;
        this.dividerWechat1 = dividerWechat1;
        this.dividerWechat2 = dividerWechat2;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.ivDoctorLogo = ivDoctorLogo;
        this.ivLogo = ivLogo;
        this.llLogin = llLogin;
        this.llLoginBg = llLoginBg;
        this.llRead = llRead;
        this.oneKey = oneKey;
        // Must come after the assignment above, since it is given the field itself; vcode below
        // follows the same order.
        setContainedBinding(this.oneKey);
        this.otherCaptcha = otherCaptcha;
        this.otherPsw = otherPsw;
        this.otherWechat = otherWechat;
        this.tvAsk = tvAsk;
        this.tvForgotPassword = tvForgotPassword;
        this.tvLogin = tvLogin;
        this.tvLoginType = tvLoginType;
        this.tvOther = tvOther;
        this.tvShortLogin = tvShortLogin;
        this.tvVersion = tvVersion;
        this.userType2 = userType2;
        this.vcode = vcode;
        setContainedBinding(this.vcode);
    }

    /**
     * Implemented by the concrete subclass, which stores the handler and schedules a rebind.
     */
    public abstract void setHandler(@Nullable LoginHandler handler);

    @Nullable
    public LoginHandler getHandler() {
        return mHandler;
    }

    /**
     * Delegates to the four-argument overload with the default binding component.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates with the default component; that path inflates with no parent and attachToRoot
     * false, so the root comes back detached.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds to an already inflated view using the default binding component.
     */
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.activity_login through inflateInternal and returns the binding typed as
     * ActivityLoginBinding.
     */
    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that ViewDataBinding.bind produces for this view and
        // R.layout.activity_login to this type.
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
