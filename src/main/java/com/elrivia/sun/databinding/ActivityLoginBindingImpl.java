/*
 * Binds the login screen by mapping the inflated layout into the view fields and wiring two-way
 * text binding between the phone and password fields and the LoginHandler. It also attaches click
 * and editor-action callbacks and toggles logo visibility by role. mDirtyFlags records what
 * changed (0x1 oneKey, 0x2 vcode, 0x4 handler, 0x8 full refresh), and executeBindings consumes
 * those bits to choose which groups of views to refresh before running both included bindings.
 * Callbacks read mHandler when they fire, so a handler set later takes effect without reattaching
 * listeners, and each handler call is skipped while it is null.
 */
package com.elrivia.sun.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.tendcloud.dot.DotOnclickListener;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.elrivia.sun.generated.callback.EditorActionCallback.EditorActionListener, com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout maps into 28 slots. The view at index 3 (llLoginBg) hosts two includes, whose
        // bindings go to index 11 (include_vcode_login) and index 12 (include_one_key_login).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(3, 
            new String[] {"include_vcode_login", "include_one_key_login"},
            new int[] {11, 12},
            new int[] { com.elrivia.sun.doctor.R.layout.include_vcode_login,
                            com.elrivia.sun.doctor.R.layout.include_one_key_login});
        // Views found by resource id are placed at indices 13 to 27; indices 0 to 10 are not
        // listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.divider_wechat1, 13);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.tv_version, 14);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.btn_wechat, 15);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.divider_wechat2, 16);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.tv_shortLogin, 17);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.tv_login, 18);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.ll_login, 19);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.userType2, 20);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.tv_other, 21);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.other_wechat, 22);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.other_captcha, 23);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.other_psw, 24);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.ll_read, 25);
        // The checkbox id comes from com.mobile.auth.R instead of the app's own resource class, so
        // slot 26 is matched by that id.
        sViewsWithIds.put(com.mobile.auth.R.id.checkbox, 26);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.tv_ask, 27);
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * mboundView7, mboundView8 and mboundView9 have no public field. They carry the click
     * callbacks that call viewRegistrationPolicy, viewRegistrationPolicy2 and
     * viewRegistrationPolicyChild.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final TextView.OnEditorActionListener mCallback423;
    /**
     * The number in each callback field name does not match its source id. The id passed to
     * ClickCallback in the constructor selects the case in _internalCallbackOnClick; for example,
     * mCallback425 has id 3.
     */
    @Nullable
    private final View.OnClickListener mCallback425;
    @Nullable
    private final View.OnClickListener mCallback427;
    @Nullable
    private final View.OnClickListener mCallback424;
    @Nullable
    private final View.OnClickListener mCallback426;
    @Nullable
    private final View.OnClickListener mCallback428;
    /**
     * Text-to-model half of the password two-way binding: on each text change it copies the
     * EditText's current string into handler.password.
     */
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of handler.password
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // handler
            com.elrivia.sun.ui.handler.LoginHandler handler = mHandler;
            // handler != null
            boolean handlerJavaLangObjectNull = (handler) != (null);

            // With no handler set the edit is not stored; the text remains only in the view.
            if (handlerJavaLangObjectNull) {
                handler.password = callbackArg_0;
            }
        }
    };
    /**
     * Same write-back for etPhone into handler.phone, also skipped while the handler is null.
     */
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of handler.phone
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // handler
            com.elrivia.sun.ui.handler.LoginHandler handler = mHandler;
            // handler != null
            boolean handlerJavaLangObjectNull = (handler) != (null);

            if (handlerJavaLangObjectNull) {
                handler.phone = callbackArg_0;
            }
        }
    };

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns the 28-element array whose indices the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are declared, matching ids 0 (oneKey) and 1 (vcode) handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[15]
            , (android.widget.CheckBox) bindings[26]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[25]
            , (com.elrivia.sun.databinding.IncludeOneKeyLoginBinding) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (com.elrivia.sun.databinding.IncludeVcodeLoginBinding) bindings[11]
            );
        // The views cleared here are exactly indices 0 to 10, the ones absent from sViewsWithIds;
        // their tags are reset to null after mapping.
        this.etPassword.setTag(null);
        this.etPhone.setTag(null);
        this.ivDoctorLogo.setTag(null);
        this.ivLogo.setTag(null);
        this.llLoginBg.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvForgotPassword.setTag(null);
        this.tvLoginType.setTag(null);
        setRootTag(root);
        // listeners
        mCallback423 = new com.elrivia.sun.generated.callback.EditorActionCallback(this, 1);
        // The second argument is the source id dispatched in _internalCallbackOnClick. Id 2 is
        // login, 3 to 5 are the three policy views, and 6 is password reset; the
        // EditorActionCallback above uses id 1.
        mCallback425 = new com.elrivia.sun.generated.callback.ClickCallback(this, 3);
        mCallback427 = new com.elrivia.sun.generated.callback.ClickCallback(this, 5);
        mCallback424 = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        mCallback426 = new com.elrivia.sun.generated.callback.ClickCallback(this, 4);
        mCallback428 = new com.elrivia.sun.generated.callback.ClickCallback(this, 6);
        // Marks everything dirty so the first executeBindings pass attaches listeners and sets the
        // initial text and visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending 0x1, 0x2 or 0x4 bits are dropped. 0x8 alone
                // still satisfies both the 0x8 and 0xc checks in executeBindings.
                mDirtyFlags = 0x8L;
        }
        // Included bindings keep their own flags, so they are invalidated separately.
        vcode.invalidateAll();
        oneKey.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or either included binding has unapplied
            // changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vcode.hasPendingBindings()) {
            return true;
        }
        if (oneKey.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 37 is accepted and cast to LoginHandler; any other id changes nothing
        // and returns false. A value for id 37 that is not a LoginHandler throws
        // ClassCastException.
        if (37 == variableId) {
            setHandler((com.elrivia.sun.ui.handler.LoginHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.elrivia.sun.ui.handler.LoginHandler Handler) {
        // The field is written before the flag is set, so the next executeBindings sees the new
        // handler together with bit 0x4. Example: flags of 0x4 alone skip the 0x8 block (0x4 & 0x8
        // = 0) and run the 0xc block (0x4 & 0xc = 0x4), refreshing the text and the included
        // handlers.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers with the same id 37 that setVariable accepts.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is oneKey and 1 is vcode; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeOneKey((com.elrivia.sun.databinding.IncludeOneKeyLoginBinding) object, fieldId);
            case 1 :
                return onChangeVcode((com.elrivia.sun.databinding.IncludeVcodeLoginBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOneKey(com.elrivia.sun.databinding.IncludeOneKeyLoginBinding OneKey, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            // Only fieldId 0 marks bit 0x1; any other field id returns false and sets nothing.
            // Neither 0x1 nor 0x2 triggers a block in executeBindings; the included bindings are
            // refreshed through executeBindingsOn at its end.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVcode(com.elrivia.sun.databinding.IncludeVcodeLoginBinding Vcode, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // Mirror of onChangeOneKey, setting bit 0x2 for vcode.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both included bindings so all three share one lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        vcode.setLifecycleOwner(lifecycleOwner);
        oneKey.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the same lock the setters use, so bits set while this pass
            // runs stay for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // handler.password
        java.lang.String handlerPhonePassword = null;
        // RoleHelper.isDoctor()
        boolean roleUtilsIsDoctor = false;
        // !RoleHelper.isDoctor()
        boolean roleUtilsIsDoctorJavaLangObjectNull = false;
        // handler.phone
        java.lang.String handlerPhonePhone = null;
        // handler
        com.elrivia.sun.ui.handler.LoginHandler handler = mHandler;

        // The role is read only on a full refresh (0x8), so a later change in
        // RoleHelper.isDoctor() appears only after invalidateAll. The second local, despite its
        // name, holds the negation.
        if ((dirtyFlags & 0x8L) != 0) {

                // read RoleHelper.isDoctor()
                roleUtilsIsDoctor = com.elrivia.sun.RoleHelper.isDoctor();

                // read !RoleHelper.isDoctor()
                roleUtilsIsDoctorJavaLangObjectNull = !roleUtilsIsDoctor;
        }

        // 0xc covers both a new handler (0x4) and a full refresh (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null handler both strings stay null, and the fields below are set to null
            // text.
            if (handler != null) {
                // read handler.password
                handlerPhonePassword = handler.password;
                // read handler.phone
                handlerPhonePhone = handler.phone;
            }
        }
        // Listeners and text watchers are attached only on a full refresh. They read mHandler when
        // called, so replacing the handler needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            this.etPassword.setOnEditorActionListener(mCallback423);
            // ivDoctorLogo gets isDoctor(), while ivLogo and mboundView9 get its negation, so
            // exactly one of the two logos receives true.
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.ivDoctorLogo, roleUtilsIsDoctor);
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.ivLogo, roleUtilsIsDoctorJavaLangObjectNull);
            // Each click callback is passed through DotOnclickListener.getDotOnclickListener, and
            // the view holds the listener it returns.
            this.mboundView7.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback425));
            this.mboundView8.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback426));
            this.mboundView9.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback427));
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.mboundView9, roleUtilsIsDoctorJavaLangObjectNull);
            this.tvForgotPassword.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback428));
            this.tvLoginType.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback424));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, handlerPhonePassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, handlerPhonePhone);
            // Both included bindings receive the same handler, including null.
            this.oneKey.setHandler(handler);
            this.vcode.setHandler(handler);
        }
        // Runs the included bindings on every pass, whatever bits were set.
        executeBindingsOn(vcode);
        executeBindingsOn(oneKey);
    }
    /**
     * Dispatches on the source id set in the constructor. Each case rereads mHandler and does
     * nothing if it is null, and ids outside 2 to 6 match no case.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // handler
                com.elrivia.sun.ui.handler.LoginHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // Passes the root's Context and the checkbox to handler.login.
                    handler.login(this.getRoot().getContext(), this.checkbox);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.elrivia.sun.ui.handler.LoginHandler handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);



                if (handlerJavaLangObjectNull) {




                    // The three policy handlers are each called with false as the second argument.
                    handler.viewRegistrationPolicy(this.getRoot().getContext(), false);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.elrivia.sun.ui.handler.LoginHandler handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);



                if (handlerJavaLangObjectNull) {




                    handler.viewRegistrationPolicy2(this.getRoot().getContext(), false);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.elrivia.sun.ui.handler.LoginHandler handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);



                if (handlerJavaLangObjectNull) {




                    handler.viewRegistrationPolicyChild(this.getRoot().getContext(), false);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.elrivia.sun.ui.handler.LoginHandler handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);



                if (handlerJavaLangObjectNull) {




                    handler.resetPassword(this.getRoot().getContext());
                }
                break;
            }
        }
    }
    /**
     * Ignores the source id and every editor-action argument. It returns handler.loginAction's
     * result, or false when no handler is set, leaving the action unconsumed.
     */
    @Override
    public final boolean _internalCallbackOnEditorAction(int sourceId , android.widget.TextView callbackArg_0, int callbackArg_1, android.view.KeyEvent callbackArg_2) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.elrivia.sun.ui.handler.LoginHandler handler = mHandler;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            // The checkbox is passed along, as in the tvLoginType click.
            return handler.loginAction(this.getRoot().getContext(), this.checkbox);
        }
        return false;
    }
}
