/*
 * Binds a view model to a layout with a close icon, an empty-state title, a hint text and a
 * RecyclerView. Each view model member maps to one bit in mDirtyFlags: 0x1 list, 0x2 empty text,
 * 0x4 hint text, 0x8 the model itself, and 0x10 one-time setup. setData, invalidateAll and the
 * observable listeners set bits and request a rebind. executeBindings then reads only the members
 * whose masks match and pushes them into the views. Clicks on the close icon come back through
 * _internalCallbackOnClick.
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

public class IncludeDoctorPersonPublishArticleEmptyBindingImpl extends IncludeDoctorPersonPublishArticleEmptyBinding implements ClickCallback.ClickListener {

    /**
     * Both statics are null, so mapBindings finds no included layouts and no id-only views, only
     * the five tagged views.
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
     * Text view from bindings slot 4; it shows the send-hint text.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback178;
    int _talking_data_codeless_plugin_modified;

    /**
     * mapBindings fills a five-slot array, indexes 0 to 4, from root before the private
     * constructor runs.
     */
    public IncludeDoctorPersonPublishArticleEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 2, 3 and 1 become the base fields ivClose, recyclerView and tvEmptyTitle. The 3 is the
     * number of observable slots used by updateRegistration. The setTag(null) calls clear the tags
     * that marked bound views in the layout.
     */
    private IncludeDoctorPersonPublishArticleEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        mCallback178 = new ClickCallback(this, 1);
        // This must run last: it overwrites the all-ones initial value of mDirtyFlags with 0x10
        // and schedules the first pass once every view field is assigned.
        invalidateAll();
    }

    /**
     * Only 0x10 is set, but every group mask (0x19, 0x1a, 0x1c) contains 0x10, so the next pass
     * rereads all members and also redoes the one-time setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true from a setData or listener call until executeBindings copies the bits and
     * clears them.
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
     * Only variable id 24 is accepted. Any other id returns false and leaves mData alone. An
     * object of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setData((com.elrivia.sun.vm.doctor.DoctorPersonHomePublishArticleEmptyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in every group mask, so swapping the model makes the next pass reread list, item
     * binding and both texts and move the listeners to the new model's observables.
     */
    @Override
    public void setData(@Nullable com.elrivia.sun.vm.doctor.DoctorPersonHomePublishArticleEmptyViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 list, 1 empty text, 2 hint text.
     * Returning true asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataObservableList((androidx.databinding.ObservableArrayList<com.elrivia.sun.vm.doctor.DoctorPersonHomeArticleItemViewModel>) object, fieldId);
            case 1 :
                return onChangeDataEmptyText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataSendHintText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1. Any other id returns false, so no rebind follows.
     */
    private boolean onChangeDataObservableList(androidx.databinding.ObservableArrayList<com.elrivia.sun.vm.doctor.DoctorPersonHomeArticleItemViewModel> DataObservableList, int fieldId) {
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
     * Example: after setData alone the flags are 0x8. 0x8 & 0x19, 0x8 & 0x1a and 0x8 & 0x1c are
     * all nonzero, so all members are reread. 0x8 & 0x10 is zero, so the click listener is not set
     * again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a change that arrives during the pass
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<com.elrivia.sun.vm.doctor.DoctorPersonHomeArticleItemViewModel> dataObservableList = null;
        com.elrivia.sun.vm.doctor.DoctorPersonHomePublishArticleEmptyViewModel data = mData;
        ItemBinding<com.elrivia.sun.vm.doctor.DoctorPersonHomeArticleItemViewModel> dataItemBinding = null;
        androidx.databinding.ObservableField<java.lang.String> dataSendHintText = null;
        java.lang.String dataSendHintTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataEmptyText = null;
        java.lang.String dataEmptyTextGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is 0x10 | 0x8 | 0x1: setup, a new model or a list change.
            if ((dirtyFlags & 0x19L) != 0) {
                if (data != null) {
                    // read data.observableList
                    dataObservableList = data.getObservableList();
                    // read data.itemBinding
                    dataItemBinding = data.getItemBinding();
                }
                // Moves slot 0's listener to the current list. With a null model the list is null,
                // so nothing stays registered.
                updateRegistration(0, dataObservableList);
            }

            // 0x1a is 0x10 | 0x8 | 0x2.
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

            // 0x1c is 0x10 | 0x8 | 0x4.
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
        // Bit 0x10 is only set by invalidateAll, so this runs on the first pass and on later full
        // invalidations.
        if ((dirtyFlags & 0x10L) != 0) {
            this.ivClose.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback178));
            RecyclerViewBindings.setRecyclerViewHorizontal(this.recyclerView, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataSendHintTextGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Item binding and list are passed together and are both null when the model is null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, dataItemBinding, dataObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmptyTitle, dataEmptyTextGet);
        }
    }

    /**
     * sourceId is not checked because only callback 1 exists. mData is read into a local once, so
     * a concurrent setData cannot null it between the check and the call.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.elrivia.sun.vm.doctor.DoctorPersonHomePublishArticleEmptyViewModel data = mData;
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
