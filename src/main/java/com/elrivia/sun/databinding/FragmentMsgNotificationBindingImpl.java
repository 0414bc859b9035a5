/*
 * Binds a SettingHandler into the notification settings screen. On each pass it asks the handler
 * for an ItemSwitch built from the root view's Context, hands that to the included switch row, and
 * tints the SwitchButton from a color resource. Setters and field-change callbacks only set bits
 * in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under a
 * lock and updates only the parts they mark. Two objects are observed: the included binding in
 * slot 0 and the handler's ItemSwitch in slot 1.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.vm.ItemSwitch;

public class FragmentMsgNotificationBindingImpl extends FragmentMsgNotificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four bound views: index 0 is the root LinearLayout, 1 the SwitchButton, 2 the included
        // item_switch_white row placed under view 0, and 3 the title found by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"item_switch_white"},
            new int[] {2},
            new int[] {com.elrivia.sun.doctor.R.layout.item_switch_white});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.tv_title, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMsgNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a four-slot array using the include and id tables
        // above; the private constructor then picks views out of that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMsgNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.elrivia.sun.databinding.ItemSwitchWhiteBinding) bindings[2]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views, then setRootTag ties this
        // binding to root.
        this.mboundView0.setTag(null);
        this.switchButton.setTag(null);
        setRootTag(root);
        // The all-ones initial value of mDirtyFlags is replaced here by 0x8. Because 0x8 falls
        // inside 0xe, the first pass both reads the handler and applies the tint.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, which alone makes executeBindings re-read the handler, push the
                // switch data and re-apply the tint; the included row is invalidated too.
                mDirtyFlags = 0x8L;
        }
        pushSwitch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included row also counts, since executeBindings runs it through
        // executeBindingsOn.
        if (pushSwitch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is recognized; any other id returns false, telling the caller the
        // value was not applied.
        if (37 == variableId) {
            setHandler((com.elrivia.sun.ui.handler.SettingHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.elrivia.sun.ui.handler.SettingHandler Handler) {
        // Only marks flag 0x4 and notifies listeners with the same id that setVariable accepts;
        // the call to handler.pushSwitch waits until the rebind runs.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        pushSwitch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangePushSwitch((com.elrivia.sun.databinding.ItemSwitchWhiteBinding) object, fieldId);
            case 1 :
                return onChangeHandlerPushSwitchContext((com.elrivia.sun.vm.ItemSwitch) object, fieldId);
        }
        return false;
    }
    private boolean onChangePushSwitch(ItemSwitchWhiteBinding PushSwitch, int fieldId) {
        // Only a change reported with field id 0 dirties the binding; any other id returns false
        // and requests nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHandlerPushSwitchContext(ItemSwitch HandlerPushSwitchContext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock keeps any flag set by a change arriving during
            // this pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.ui.handler.SettingHandler handler = mHandler;
        com.elrivia.sun.vm.ItemSwitch handlerPushSwitch = null;

        // 0xe is 0x2 | 0x4 | 0x8: a change in the ItemSwitch, a new handler, or a full
        // invalidation. For example, setHandler alone sets 0x4, so this block runs but the tint
        // block does not.
        if ((dirtyFlags & 0xeL) != 0) {



                // With a null handler, handlerPushSwitch stays null; the registration below then
                // stops observing any earlier ItemSwitch, and the row receives null.
                if (handler != null) {
                    // read handler.pushSwitch(getRoot().getContext())
                    handlerPushSwitch = handler.pushSwitch(getRoot().getContext());
                }
                // Observing the result in slot 1 means a change it reports later leads to
                // onChangeHandlerPushSwitchContext and another call to handler.pushSwitch.
                updateRegistration(1, handlerPushSwitch);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.pushSwitch.setData(handlerPushSwitch);
        }
        // Only a full invalidation sets 0x8, so the tint is applied at construction and on later
        // invalidateAll calls, but never by setHandler.
        if ((dirtyFlags & 0x8L) != 0) {

            this.switchButton.setTintColor(androidx.databinding.ViewDataBinding.getColorFromResource(switchButton, com.mobile.auth.R.color.colorPrimaryDark));
        }
        // Runs the included row's pending bindings now, so it is updated in the same pass as this
        // binding.
        executeBindingsOn(pushSwitch);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pushSwitch
        flag 1 (0x2L): handler.pushSwitch(getRoot().getContext())
        flag 2 (0x4L): handler
        flag 3 (0x8L): null
    flag mapping end*/
}
