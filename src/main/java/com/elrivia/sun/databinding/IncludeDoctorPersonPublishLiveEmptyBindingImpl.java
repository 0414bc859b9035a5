/*
 * Binds a live-list view model to a layout with a close icon, an empty title, a hint text and a
 * RecyclerView of live items. mDirtyFlags tracks one bit per source: 0x1 list, 0x2 empty text, 0x4
 * hint text, 0x8 model, 0x10 initial setup. setData, invalidateAll and the onChange handlers set
 * bits and request a rebind. executeBindings consumes the bits, rereads the matching model members
 * and writes them to the views. Taps on the close icon are routed to the model's onClickClose.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.binding.RecyclerViewBindings;
import com.elrivia.sun.generated.callback.ClickCallback;
import com.tendcloud.dot.DotOnclickListener;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class IncludeDoctorPersonPublishLiveEmptyBindingImpl extends IncludeDoctorPersonPublishLiveEmptyBinding implements ClickCallback.ClickListener {

    /**
     * With both statics null, mapBindings collects only the five tagged views, indexes 0 to 4.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Text view from bindings slot 4 that receives the send-hint text.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback163;
    int _talking_data_codeless_plugin_modified;

    /**
     * The 5 is the size of the bindings array that mapBindings fills from root.
     */
    public IncludeDoctorPersonPublishLiveEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[2], [3] and [1] go to the base view fields. 3 is the count of observable slots (0
     * to 2) used later by updateRegistration. Clearing each tag removes the layout's binding
     * markers.
     */
    private IncludeDoctorPersonPublishLiveEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView.setTag(null);
        this.tvEmptyTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback163 = new ClickCallback(this, 1);
        // Must follow every field assignment: it replaces the all-ones initial flags with 0x10 and
        // schedules the first pass.
        invalidateAll();
    }

    /**
     * Setting 0x10 alone is enough because 0x10 appears in all three group masks, so every member
     * is reread and the listener setup repeats.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True from any flag write until executeBindings takes the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only id 24, the id also passed to notifyPropertyChanged in setData. Other ids return
     * false. A wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setData((com.elrivia.sun.vm.doctor.DoctorPersonHomePublishLiveEmptyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x8, which every group mask contains, so all members and observable registrations
     * follow the new model on the next pass.
     */
    @Override
    public void setData(@Nullable com.elrivia.sun.vm.doctor.DoctorPersonHomePublishLiveEmptyViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Dispatches by the slot number used in updateRegistration; a true result marks that the views
     * need a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataObservableList((androidx.databinding.ObservableArrayList<com.elrivia.sun.vm.doctor.DoctorPersonHomeLiveItemViewModel>) object, fieldId);
            case 1 :
                return onChangeDataEmptyText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataSendHintText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId 0) sets 0x1. Other ids are ignored and return false.
     */
    private boolean onChangeDataObservableList(androidx.databinding.ObservableArrayList<com.elrivia.sun.vm.doctor.DoctorPersonHomeLiveItemViewModel> DataObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataEmptyText(androidx.databinding.ObservableField<java.lang.String> DataEmptyText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSendHintText(androidx.databinding.ObservableField<java.lang.String> DataSendHintText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: a change to the empty text alone leaves flags at 0x2. Only 0x1a matches, so just
     * tvEmptyTitle is updated, and the list adapter and hint text are left untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits in one locked step keeps concurrent flag writes for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> dataSendHintText = null;
        java.lang.String dataSendHintTextGet = null;
        com.elrivia.sun.vm.doctor.DoctorPersonHomePublishLiveEmptyViewModel data = mData;
        androidx.databinding.ObservableArrayList<com.elrivia.sun.vm.doctor.DoctorPersonHomeLiveItemViewModel> dataObservableList = null;
        androidx.databinding.ObservableField<java.lang.String> dataEmptyText = null;
        java.lang.String dataEmptyTextGet = null;
        ItemBinding<com.elrivia.sun.vm.doctor.DoctorPersonHomeLiveItemViewModel> dataItemBinding = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 combines setup 0x10, model 0x8 and list 0x1.
            if ((dirtyFlags & 0x19L) != 0) {
                if (data != null) {
                    // read data.observableList
                    dataObservableList = data.getObservableList();
                    // read data.itemBinding
                    dataItemBinding = data.getItemBinding();
                }
                // Re-registers slot 0 on whatever list the current model returns, or on null when
                // there is no model.
                updateRegistration(0, dataObservableList);
            }

            // 0x1a combines 0x10, 0x8 and empty text 0x2.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (data != null) {
                    // read data.emptyText
                    dataEmptyText = data.getEmptyText();
                }
                updateRegistration(1, dataEmptyText);
                if (dataEmptyText != null) {
                    dataEmptyTextGet = dataEmptyText.get();
                }
            }

            // 0x1c combines 0x10, 0x8 and hint text 0x4.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (data != null) {
                    // read data.sendHintText
                    dataSendHintText = data.getSendHintText();
                }
                updateRegistration(2, dataSendHintText);
                if (dataSendHintText != null) {
                    dataSendHintTextGet = dataSendHintText.get();
                }
            }
        }
        // Only invalidateAll sets 0x10, so the click listener and list layout call are not
        // repeated on setData.
        if ((dirtyFlags & 0x10L) != 0) {
            this.ivClose.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback163));
            RecyclerViewBindings.setRecyclerViewHorizontal(this.recyclerView, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataSendHintTextGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // When the model is null, both the item binding and the list are null here.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, dataItemBinding, dataObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmptyTitle, dataEmptyTextGet);
        }
    }

    /**
     * sourceId is ignored since the constructor creates just one callback, id 1. Copying mData to
     * a local keeps the null check and the call on the same object.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.elrivia.sun.vm.doctor.DoctorPersonHomePublishLiveEmptyViewModel data = mData;
        boolean dataJavaLangObjectNull = false;



        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {

            data.onClickClose();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.observableList
        flag 1 (0x2L): data.emptyText
        flag 2 (0x4L): data.sendHintText
        flag 3 (0x8L): data
        flag 4 (0x10L): null
    flag mapping end*/
}
