/*
 * Binds a HealthInfo to the health-info form, which has five included item bindings, two free-text
 * inputs with character counters, and containers that show or hide those inputs. setData and
 * change notices on the object set dirty flag 0x1, invalidateAll sets flag 0x2, and each then
 * requests a rebind. executeBindings swaps the flags to zero under the lock. It pushes data values
 * when either flag is set and applies titles, hints, item types and text watchers only when 0x2 is
 * set. Edits in the two inputs return through _internalCallbackAfterTextChanged, which forwards
 * them to the current HealthInfo.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class LayoutBaseitemHealthinfoBindingImpl extends LayoutBaseitemHealthinfoBinding implements com.elrivia.sun.generated.callback.AfterTextChanged.AfterTextChangedListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are twelve binding slots. The root in slot 0 includes four check-input items in
        // slots 7 to 10 and one birth-check item in slot 11, and the constructor's casts follow
        // the same order.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_baseitem_checkinput", "layout_baseitem_checkinput", "layout_baseitem_checkinput", "layout_baseitem_checkinput", "layout_baseitem_birthcheck"},
            new int[] {7, 8, 9, 10, 11},
            new int[] {com.elrivia.sun.doctor.R.layout.layout_baseitem_checkinput, com.elrivia.sun.doctor.R.layout.layout_baseitem_checkinput, com.elrivia.sun.doctor.R.layout.layout_baseitem_checkinput, com.elrivia.sun.doctor.R.layout.layout_baseitem_checkinput, com.elrivia.sun.doctor.R.layout.layout_baseitem_birthcheck});
        // No views are mapped by id alone, so mapBindings fills slots only from bound views and
        // the includes above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout healthInfoLayout;
    /**
     * The five included bindings are registered with setContainedBinding, and invalidation,
     * pending checks, lifecycle owner and execution are all passed on to them.
     */
    @Nullable
    private final com.elrivia.sun.databinding.LayoutBaseitemCheckinputBinding pastHistoryView;
    @Nullable
    private final com.elrivia.sun.databinding.LayoutBaseitemCheckinputBinding allergyView;
    @Nullable
    private final com.elrivia.sun.databinding.LayoutBaseitemCheckinputBinding liverView;
    @Nullable
    private final com.elrivia.sun.databinding.LayoutBaseitemCheckinputBinding kidneyView;
    @Nullable
    private final com.elrivia.sun.databinding.LayoutBaseitemBirthcheckBinding birthView;
    @NonNull
    private final android.widget.FrameLayout pastEnvoyContainer;
    @NonNull
    private final android.widget.EditText pastEnvoyInput;
    @NonNull
    private final android.widget.TextView pastEnvoyCount;
    @NonNull
    private final android.widget.FrameLayout allergyContainer;
    @NonNull
    private final android.widget.EditText allergyInput;
    @NonNull
    private final android.widget.TextView allergyCount;
    // text change callbacks
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mboundView1Data;
    /**
     * This is the after-text listener for allergyInput, built with source id 2. The pastEnvoyInput
     * listener above uses id 1, and the shared callback switches on these ids.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mboundView2Data;

    /**
     * mapBindings walks the root view and returns the 12-slot array described by sIncludes, and
     * the private constructor then casts each slot.
     */
    public LayoutBaseitemHealthinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutBaseitemHealthinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared: slot 0, which observes the HealthInfo passed to setData.
        super(bindingComponent, root, 1);
        this.healthInfoLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker left on the view; the same is done for each
        // bound view below.
        this.healthInfoLayout.setTag(null);
        this.pastHistoryView = (com.elrivia.sun.databinding.LayoutBaseitemCheckinputBinding) bindings[7];
        setContainedBinding(this.pastHistoryView);
        this.allergyView = (com.elrivia.sun.databinding.LayoutBaseitemCheckinputBinding) bindings[8];
        setContainedBinding(this.allergyView);
        this.liverView = (com.elrivia.sun.databinding.LayoutBaseitemCheckinputBinding) bindings[9];
        setContainedBinding(this.liverView);
        this.kidneyView = (com.elrivia.sun.databinding.LayoutBaseitemCheckinputBinding) bindings[10];
        setContainedBinding(this.kidneyView);
        this.birthView = (com.elrivia.sun.databinding.LayoutBaseitemBirthcheckBinding) bindings[11];
        setContainedBinding(this.birthView);
        this.pastEnvoyContainer = (android.widget.FrameLayout) bindings[1];
        this.pastEnvoyContainer.setTag(null);
        this.pastEnvoyInput = (android.widget.EditText) bindings[2];
        this.pastEnvoyInput.setTag(null);
        this.pastEnvoyCount = (android.widget.TextView) bindings[3];
        this.pastEnvoyCount.setTag(null);
        this.allergyContainer = (android.widget.FrameLayout) bindings[4];
        this.allergyContainer.setTag(null);
        this.allergyInput = (android.widget.EditText) bindings[5];
        this.allergyInput.setTag(null);
        this.allergyCount = (android.widget.TextView) bindings[6];
        this.allergyCount.setTag(null);
        setRootTag(root);
        // listeners
        mboundView1Data = new com.elrivia.sun.generated.callback.AfterTextChanged(this, 1);
        mboundView2Data = new com.elrivia.sun.generated.callback.AfterTextChanged(this, 2);
        // This runs last so every field above is assigned before the first rebind is requested. It
        // leaves only flag 0x2, which executeBindings still treats as a full data pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced rather than OR-ed. 0x2 alone is enough because executeBindings
        // tests 0x3 for data values and 0x2 for constants.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        pastHistoryView.invalidateAll();
        allergyView.invalidateAll();
        liverView.invalidateAll();
        kidneyView.invalidateAll();
        birthView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags under the lock first, then asks each included binding in turn;
            // any one that is pending makes the whole binding pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (pastHistoryView.hasPendingBindings()) {
            return true;
        }
        if (allergyView.hasPendingBindings()) {
            return true;
        }
        if (liverView.hasPendingBindings()) {
            return true;
        }
        if (kidneyView.hasPendingBindings()) {
            return true;
        }
        if (birthView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other variable id returns false, telling the caller this layout has no such
        // variable.
        boolean variableSet = true;
        // 24 is the id of the "data" variable
        if (24 == variableId) {
            setData((com.selnotor.medicalRecord.baseItem.HealthInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.selnotor.medicalRecord.baseItem.HealthInfo Data) {
        // Points local field 0 at the new object before storing it, so change notices go to
        // onChangeData for this object.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 24 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        pastHistoryView.setLifecycleOwner(lifecycleOwner);
        allergyView.setLifecycleOwner(lifecycleOwner);
        liverView.setLifecycleOwner(lifecycleOwner);
        kidneyView.setLifecycleOwner(lifecycleOwner);
        birthView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.selnotor.medicalRecord.baseItem.HealthInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.selnotor.medicalRecord.baseItem.HealthInfo Data, int fieldId) {
        // field id 0 means any property of the data object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing happen in one locked step, so a setData that arrives during this
        // pass sets a fresh flag for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPastEnvoyText = null;
        int dataKidney = 0;
        int dataPastEnvoy = 0;
        int dataLiver = 0;
        java.lang.String dataAllergyText = null;
        int dataAllergy = 0;
        int dataMarry = 0;
        boolean dataPastEnvoyVisible = false;
        java.lang.String dataPastEnvoyCountAndroidStringPastEnvoyMaxEnvoyMaxV = null;
        java.lang.String dataAllergyCountAndroidStringPastEnvoyMaxEnvoyMaxV = null;
        boolean dataAllergyVisible = false;
        int pastEnvoyLength = 0;
        int allergyLength = 0;

        com.selnotor.medicalRecord.baseItem.HealthInfo data = mData;

        // Either flag triggers the reads: 0x1 after setData or a change notice, and 0x2 after
        // invalidateAll. With data null, every int stays 0 and both texts stay null.
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: pastEnvoy 1 and pastEnvoyText "abc" give dataPastEnvoyVisible true and the
            // counter "3/1000". Null data gives "0/1000" for both counters and false for both
            // visibility values.
            if (data != null) {
                // read data.kidney
                dataKidney = data.getKidney();
                // read data.pastEnvoy
                dataPastEnvoy = data.getPastEnvoy();
                // read data.pastEnvoyText
                dataPastEnvoyText = data.getPastEnvoyText();
                // read data.liver
                dataLiver = data.getLiver();
                // read data.marry
                dataMarry = data.getMarry();
                // read data.allergyText
                dataAllergyText = data.getAllergyText();
                // read data.allergy
                dataAllergy = data.getAllergy();
            }


            // read (data.pastEnvoy) == (1)
            dataPastEnvoyVisible = (dataPastEnvoy) == (1);
            // read (data.allergy) == (1)
            dataAllergyVisible = (dataAllergy) == (1);
            // read data.pastEnvoyText.length(), 0 when there is no text
            pastEnvoyLength = dataPastEnvoyText != null ? dataPastEnvoyText.length() : 0;
            // read data.allergyText.length(), 0 when there is no text
            allergyLength = dataAllergyText != null ? dataAllergyText.length() : 0;
            // read (data.pastEnvoyText.length()) + ("/1000")
            dataPastEnvoyCountAndroidStringPastEnvoyMaxEnvoyMaxV = ((pastEnvoyLength) + ("/1000"));
            // read (data.allergyText.length()) + ("/1000")
            dataAllergyCountAndroidStringPastEnvoyMaxEnvoyMaxV = ((allergyLength) + ("/1000"));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each included item gets the whole HealthInfo plus one int picked for it through
            // setPastEnvoy: pastEnvoy, allergy, liver, kidney or marry, in that order.
            this.pastHistoryView.setData(data);
            this.pastHistoryView.setPastEnvoy(dataPastEnvoy);
            this.allergyView.setData(data);
            this.allergyView.setPastEnvoy(dataAllergy);
            this.liverView.setData(data);
            this.liverView.setPastEnvoy(dataLiver);
            this.kidneyView.setData(data);
            this.kidneyView.setPastEnvoy(dataKidney);
            this.birthView.setData(data);
            this.birthView.setPastEnvoy(dataMarry);
            // The visibility adapter gets true only when the matching int equals 1. Any other
            // value, including the 0 used for null data, gives false.
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.pastEnvoyContainer, dataPastEnvoyVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pastEnvoyInput, dataPastEnvoyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pastEnvoyCount, dataPastEnvoyCountAndroidStringPastEnvoyMaxEnvoyMaxV);
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.allergyContainer, dataAllergyVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.allergyInput, dataAllergyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.allergyCount, dataAllergyCountAndroidStringPastEnvoyMaxEnvoyMaxV);
        }
        // The constant block runs after construction and after each invalidateAll, but never after
        // setData alone, because setData sets only 0x1.
        if ((dirtyFlags & 0x2L) != 0) {

            // Item types are 0, 2, 3, 4 and 5. setUnKnow is false for the first item and true for
            // the allergy, liver and kidney items, and it is not set on the birth item. The liver,
            // kidney and birth items get no hint.
            this.pastHistoryView.setTitleText("既往史：");
            this.pastHistoryView.setHint("请输入既往史，如双相障碍");
            this.pastHistoryView.setItemType(0);
            this.pastHistoryView.setUnKnow(false);
            this.allergyView.setTitleText("过敏史：");
            this.allergyView.setHint("请输入过敏史，如青霉素过敏");
            this.allergyView.setItemType(2);
            this.allergyView.setUnKnow(true);
            this.liverView.setTitleText("肝功能异常：");
            this.liverView.setItemType(3);
            this.liverView.setUnKnow(true);
            this.kidneyView.setTitleText("肾功能异常：");
            this.kidneyView.setItemType(4);
            this.kidneyView.setUnKnow(true);
            this.birthView.setTitleText("生育情况：");
            this.birthView.setItemType(5);
            // Only an after-text listener is installed on each input; the before, on-change and
            // inverse listeners are null. Edits therefore reach HealthInfo only through
            // _internalCallbackAfterTextChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pastEnvoyInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mboundView1Data, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.allergyInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mboundView2Data, (androidx.databinding.InverseBindingListener)null);
        }

        // Included bindings run their own pending work here, after their variables were set above.
        executeBindingsOn(pastHistoryView);
        executeBindingsOn(allergyView);
        executeBindingsOn(liverView);
        executeBindingsOn(kidneyView);
        executeBindingsOn(birthView);
    }
    // callback impls
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        com.selnotor.medicalRecord.baseItem.HealthInfo data = mData;
        boolean dataNotNull = false;
        boolean dataNotNull1 = false;



        // Source 1 forwards to pastEnvoyInputChanged with 0, and source 2 forwards to
        // allergyInputChanged with 2, the same numbers given to the past and allergy items as item
        // types. Edits are dropped while no HealthInfo is set.
        switch(sourceId) {
            case 1: {
                dataNotNull1 = data != null;
                if (dataNotNull1) {




                    data.pastEnvoyInputChanged(callbackArg_0, 0);
                }
                break;
            }
            case 2: {
                dataNotNull = data != null;
                if (dataNotNull) {




                    data.allergyInputChanged(callbackArg_0, 2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): constant bindings
    flag mapping end*/
}
