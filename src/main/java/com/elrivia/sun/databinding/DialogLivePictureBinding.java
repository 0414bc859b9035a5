/*
 * Declares the typed handle for the dialog_live_picture layout, which holds one RecyclerView, plus
 * a bindable LivePictureDialogViewModel. The static bind and inflate factories give the layout id
 * and the default binding component to the data-binding runtime, which returns the concrete
 * subclass. A caller then passes the model to setVm, whose implementation fills the list.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.live.detail.vm.LivePictureDialogViewModel;

/** Typed view holder for the dialog_live_picture layout, a live's pictures. */
public abstract class DialogLivePictureBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvLivePicture;
    @Bindable
    protected LivePictureDialogViewModel mVm;

    /**
     * _localFieldCount is how many observables the subclass watches; the picture list is the only
     * view handed up.
     */
    protected DialogLivePictureBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvLivePicture) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvLivePicture = rvLivePicture;
    }

    public static DialogLivePictureBinding bind(@NonNull View view) {
        // The cast holds only for a view inflated from dialog_live_picture.
        return (DialogLivePictureBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_live_picture);
    }

    @NonNull
    public static DialogLivePictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (DialogLivePictureBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_live_picture, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLivePictureBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent view and leaves the result unattached.
        return inflate(inflater, null, false);
    }

    @Nullable
    public LivePictureDialogViewModel getVm() {
        // Null until setVm has been called.
        return mVm;
    }

    public abstract void setVm(@Nullable LivePictureDialogViewModel vm);
}
