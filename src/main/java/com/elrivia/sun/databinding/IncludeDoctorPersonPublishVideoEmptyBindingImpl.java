/*
 * Binds a view model to the banner from a 4-slot array, with one observable slot for the title
 * text. setData, invalidateAll and a change of that text set a boolean dirty mark and request a
 * rebind. executeBindings clears the mark, re-registers the observed text, copies its value into
 * the title, wires the click to the model and gives the list its adapter. A null model leaves
 * every view as the last pass set it.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.binding.ClickBindingAdapter;
import com.elrivia.sun.binding.RecyclerViewBindings;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.vm.doctor.DoctorPersonHomePublishVideoEmptyViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * The video tab's publish banner, views found by id, slot 0 is the root: the title shows
 * data.emptyText, the list data's sample videos, and the close icon runs data.onClickClose.
 */
public class IncludeDoctorPersonPublishVideoEmptyBindingImpl extends IncludeDoctorPersonPublishVideoEmptyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.tvEmptyTitle, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludeDoctorPersonPublishVideoEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private IncludeDoctorPersonPublishVideoEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: slot 0 is the only observable this binding can watch.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** Set by invalidateAll, setData and a change of data.emptyText, cleared once executeBindings has run. */
    private boolean mDirty = true;

    @Override
    public void invalidateAll() {
        mDirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (24 == variableId) {
            setData((DoctorPersonHomePublishVideoEmptyViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable DoctorPersonHomePublishVideoEmptyViewModel data) {
        this.mData = data;
        mDirty = true;
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 watches data.emptyText; id 0 is a new value.
        if (localFieldId == 0 && fieldId == 0) {
            mDirty = true;
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The model is read once, so the whole pass, including the click lambda, uses the same
        // instance.
        DoctorPersonHomePublishVideoEmptyViewModel data = mData;
        // Cleared before binding, so a change that arrives during the pass marks the binding dirty
        // again.
        mDirty = false;
        if (data == null) {
            // With no model nothing is updated, and the registration from the previous model stays
            // in slot 0.
            return;
        }
        // Moves the slot-0 listener to this model's text, replacing any earlier one, so
        // onFieldChange fires when it changes.
        updateRegistration(0, data.getEmptyText());
        this.tvEmptyTitle.setText(data.getEmptyText().get());
        // The lambda returns kotlin.Unit because setClick takes a Kotlin function.
        ClickBindingAdapter.setClick(this.ivClose, () -> {
            data.onClickClose();
            return kotlin.Unit.INSTANCE;
        }, 0L);
        RecyclerViewBindings.setRecyclerViewHorizontal(this.recyclerView, false);
        // The four nulls leave the adapter, item ids, view-holder factory and diff config to the
        // library's defaults.
        BindingRecyclerViewAdapters.setAdapter(this.recyclerView, data.getItemBinding(), data.getObservableList(), null, null, null, null);
    }
}
