/*
 * Binds the publish-choice rows to a view-model. setVm, or setVariable with id 135, stores the
 * model, marks the binding dirty and asks for a rebind. executeBindings then reads mVm once,
 * clears the flag, wires the article and video rows through ClickBindingAdapter.setClick, and
 * wires the cancel row to the model's close. Nothing inside the model is observed, so later
 * changes there are not picked up until setVm or invalidateAll is called again.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.binding.ClickBindingAdapter;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.vm.doctor.DoctorPersonHomeIssueDialogViewModel;

/** Rows found by id, slot 0 is the root: article and video open their pages, cancel calls vm.close(). */
public class DialogDoctorPersonHomeIssueBindingImpl extends DialogDoctorPersonHomeIssueBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_issue_article, 1);
        sViewsWithIds.put(R.id.tv_issue_cancel, 2);
        sViewsWithIds.put(R.id.tv_issue_video, 3);
    }

    public DialogDoctorPersonHomeIssueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogDoctorPersonHomeIssueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** Set by invalidateAll and setVm, cleared once executeBindings has run. */
    private boolean mDirty = true;

    @Override
    public void invalidateAll() {
        // Setting the flag before the request makes hasPendingBindings report true until the
        // scheduled pass has run.
        mDirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false and leaves mVm unchanged. A value of the wrong type throws
        // ClassCastException on the cast.
        if (135 == variableId) {
            setVm((DoctorPersonHomeIssueDialogViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable DoctorPersonHomeIssueDialogViewModel vm) {
        this.mVm = vm;
        mDirty = true;
        notifyPropertyChanged(135);
        // The rebind is scheduled rather than run here, so the rows are rewired only when
        // executeBindings next runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The model is copied to a local, so the cancel lambda captures the model of this pass
        // even if setVm replaces mVm afterwards.
        DoctorPersonHomeIssueDialogViewModel vm = mVm;
        // The flag is cleared before the null check, so with no model the pass still counts as
        // done and the rows keep whatever they had.
        mDirty = false;
        if (vm == null) {
            return;
        }
        ClickBindingAdapter.setClick(this.tvIssueArticle, vm.getArticle(), 0L);
        ClickBindingAdapter.setClick(this.tvIssueVideo, vm.getVideo(), 0L);
        this.tvIssueCancel.setOnClickListener(v -> vm.close());
    }
}
