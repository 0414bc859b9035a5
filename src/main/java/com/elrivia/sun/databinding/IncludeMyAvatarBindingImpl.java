/*
 * Loads an avatar image from a String and turns taps on it into a handler call. Setters store the
 * handler, adapter or data, set one dirty bit each and schedule a rebind. executeBindings reacts
 * only to the data bit and to full invalidation; the handler and adapter are read at click time.
 * The constructor creates one ClickCallback with id 1, which calls back into
 * _internalCallbackOnClick.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.binding.BindingAdapters;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.im.MsgHandler;
import com.elrivia.sun.generated.callback.ClickCallback;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.widget.BezelImageView;
import com.tendcloud.dot.DotOnclickListener;

public class IncludeMyAvatarBindingImpl extends IncludeMyAvatarBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    int _talking_data_codeless_plugin_modified;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback395;
    // dirty flag
    private  long mDirtyFlags = -1L;
    public IncludeMyAvatarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only the root exists, so mapBindings gets 1 slot, and that slot is the avatar itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private IncludeMyAvatarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BezelImageView) bindings[0]
            );
        this.avatar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback395 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37, 3 and 24 are the ids notified by setHandler, setAdapter and setData; other ids
        // return false.
        if (37 == variableId) {
            setHandler((MsgHandler) variable);
        }
        else if (3 == variableId) {
            setAdapter((MessageAdapter) variable);
        }
        else if (24 == variableId) {
            setData((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable MsgHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No mask in executeBindings tests the handler or adapter bits, so changing them only
            // alters what a later click reads.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable String Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String data = mData;

        // 0x8 is set only by invalidateAll, so the listener is attached on a full invalidation,
        // not on each data change. The callback is wrapped by getDotOnclickListener before being
        // set.
        if ((dirtyFlags & 0x8L) != 0) {

            this.avatar.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback395));
        }
        // 0xc is data (0x4) plus invalidation (0x8). loadImage also gets the default_avatar
        // drawable, resolved from the avatar's context, along with the possibly null string.
        if ((dirtyFlags & 0xcL) != 0) {

            BindingAdapters.ViewBindingAdapters.loadImage(this.avatar, data, AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.default_avatar));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        // adapter != null
        boolean adapterJavaLangObjectNull = false;
        // adapter.helper
        boolean adapterHelper = false;
        com.elrivia.sun.entity.im.MsgHandler handler = mHandler;



        // Nothing happens unless both handler and adapter are non-null. sourceId is not checked,
        // since only one callback is created.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            adapterJavaLangObjectNull = (adapter) != (null);
            if (adapterJavaLangObjectNull) {



                adapterHelper = adapter.isHelper();


                // The context comes from the root view, and the value read from adapter.isHelper()
                // is passed as the last argument.
                handler.toUpdateData(getRoot().getContext(), 1, adapterHelper);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): adapter
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
