/*
 * Concrete binding for a doctor group image message: it fills the caption TextView, loads the
 * image into a BezelImageView, wires click listeners and forwards adapter, data and vh into an
 * included include_msg_time binding. Setters record dirty bits (vh 0x1, adapter 0x2, data 0x4,
 * with 0x8 marking a full pass) and request a rebind. executeBindings then applies only the blocks
 * whose masks match. A click on the body goes through a ClickCallback built with this binding and
 * source id 1 to _internalCallbackOnClick, while a click on the image uses the listener the
 * adapter builds.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.generated.callback.ClickCallback;
import com.elrivia.sun.binding.BindingAdapters;
import com.tendcloud.dot.DotOnclickListener;

public class MsgDoctorGroupImageBindingImpl extends MsgDoctorGroupImageBinding implements ClickCallback.ClickListener {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		// Five slots: 0 is the root, 1 body, 2 contentMsg, 3 the image view, and 4 the
		// include_msg_time binding placed under the root.
		sIncludes =  new ViewDataBinding.IncludedLayouts(5);
		sIncludes.setIncludes(0, 
						new String[] {"include_msg_time"},
						new int[] {4},
						new int[] { R.layout.include_msg_time});
		sViewsWithIds = null;
	}
	int _talking_data_codeless_plugin_modified;
	// views
	@Nullable
	private final com.elrivia.sun.databinding.IncludeMsgTimeBinding mboundView0;
	@NonNull
	private final LinearLayout mboundView01;
	@NonNull
	private final com.elrivia.sun.ui.widget.BezelImageView mboundView3;
    // listeners
	@Nullable
	private final android.view.View.OnClickListener mCallback444;

    public MsgDoctorGroupImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MsgDoctorGroupImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(android.widget.LinearLayout) bindings[1]
            ,(android.widget.TextView) bindings[2]
            );
        this.body.setTag(null);
        this.contentMsg.setTag(null);
        this.mboundView0 = (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[4];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView3 = (com.elrivia.sun.ui.widget.BezelImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Created once and reused. executeBindings attaches it to body only on a full pass, since
        // the click reads mData at click time instead of capturing it.
        mCallback444 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 on its own runs every block, because each mask checked in executeBindings
                // (0xe, 0xc, 0x8, 0xa, 0x9) includes it.
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the one the matching setter reports to notifyPropertyChanged. Other ids
        // return false, and a value of the wrong type throws ClassCastException.
        if (134 == variableId) {
            setVh((com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder) variable);
        }
        else if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.MessageAdapter) variable);
        }
        else if (24 == variableId) {
            setData((com.elrivia.sun.entity.im.TextMsg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            // The bit values here differ from the status-line binding (vh is 0x1 in this class),
            // so masks must be read against this class's own flag table.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.entity.im.TextMsg Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets setters that run during this pass
            // mark the next pass.
            mDirtyFlags = 0;
        }
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        com.elrivia.sun.entity.im.TextMsg data = mData;
        java.lang.String dataImage = null;
        java.lang.String dataContentData = null;
        android.view.View.OnClickListener androidxDatabindingViewDataBindingSafeUnboxAdapterAAdapter0AndroidOnLongClickAdapterGroupImageListener = null;
        int dataContentDataGetDocControllerAttachmentVisible = 0;

        // Mask 0xe covers adapter, data and a full pass because the image click listener depends
        // on both adapter and data. For example, setAdapter alone gives 0x2, which rebuilds the
        // listener but skips the 0xc caption and image block.
        if ((dirtyFlags & 0xeL) != 0) {
            if((dirtyFlags & 0xcL) != 0) {
                if (data != null) {
                    // read data.Image
                    dataImage = data.getMediaImage();
                    // read data.contentData
                    dataContentData = data.attachmentData("content");
                }
                // the message handler decides whether the caption is shown
                dataContentDataGetDocControllerAttachmentVisible = com.elrivia.sun.entity.im.TextMsg.handler.TextVisible(dataContentData);
            }
            // With no adapter the listener stays null; data passed here is null if setData was
            // never called.
            if (adapter != null) {
                androidxDatabindingViewDataBindingSafeUnboxAdapterAAdapter0AndroidOnLongClickAdapterGroupImageListener = adapter.previewImage(data, false);
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full pass (0x8): the callback object never changes, so later variable
            // changes need not reattach it.
            this.body.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback444));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentMsg, dataContentData);
            // The visibility is the int the handler returned for the caption, applied together
            // with the caption text.
            this.contentMsg.setVisibility(dataContentDataGetDocControllerAttachmentVisible);
            this.mboundView0.setData(data);
            // The drawable is resolved from the image view's context on every data change and
            // passed with the image string to BindingAdapters.ViewBindingAdapters.loadImage.
            BindingAdapters.ViewBindingAdapters.loadImage(this.mboundView3, dataImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(),R.drawable.photoframe));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView3.setOnClickListener(DotOnclickListener.getDotOnclickListener(androidxDatabindingViewDataBindingSafeUnboxAdapterAAdapter0AndroidOnLongClickAdapterGroupImageListener));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView0.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // 0x9 means vh changed or a full pass; vh is used only by the include.
            this.mboundView0.setVh(vh);
        }
        // Binds the include now so it reflects the values passed to it in this pass.
        executeBindingsOn(mboundView0);
    }
    // click on the message body opens the chat through the message handler
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.elrivia.sun.entity.im.TextMsg data = mData;
        // com.elrivia.sun.entity.im.TextMsg.handler != null
        boolean dataHandlerJavaLangObjectNull = false;
        // com.elrivia.sun.entity.im.TextMsg.handler
        com.elrivia.sun.entity.im.MsgHandler dataHandler = null;

        // The handler is read from the static field at click time, and if it is null the click
        // does nothing. sourceId is not consulted because this binding creates only one callback.
        dataHandlerJavaLangObjectNull = (com.elrivia.sun.entity.im.TextMsg.handler) != (null);
        if (dataHandlerJavaLangObjectNull) {

            dataHandler = com.elrivia.sun.entity.im.TextMsg.handler;

            // data is the value at click time and is null if setData was never called.
            dataHandler.chat(getRoot().getContext(), data);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vh
        flag 1 (0x2L): adapter
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
