/*
 * Concrete binding for the special video item: it fills a cover image, a title and a video count
 * from a VideoForum, and sends taps on the image and on the second layout back to that item.
 * setData and notifications from the registered item both set bit 0x1 in mDirtyFlags and request a
 * rebind, while invalidateAll sets bit 0x2. executeBindings drains the flags under the lock,
 * refreshes content when either bit is set and attaches listeners only on 0x2.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.binding.BindingAdapters;
import com.elrivia.sun.entity.VideoForum;
import com.elrivia.sun.generated.callback.ClickCallback;
import com.elrivia.sun.ui.widget.BezelImageView;
import com.tendcloud.dot.DotOnclickListener;

public class ItemForumVideoSpecialBindingImpl extends ItemForumVideoSpecialBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    int _talking_data_codeless_plugin_modified;
    /**
     * The initial all-ones value is overwritten by the constructor's invalidateAll, so the first
     * pass sees 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final BezelImageView mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback267;
    @Nullable
    private final View.OnClickListener mCallback268;

    public ItemForumVideoSpecialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the five views by positions 0 to 4. The two null tables mean no
        // includes and no extra id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemForumVideoSpecialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (BezelImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback268 = new ClickCallback(this, 2);
        mCallback267 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set counts as pending, including one raised by an item notification.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setData((VideoForum) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable VideoForum Data) {
        // Registering at local slot 0 unhooks the previous item. Passing null just drops the
        // registration.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding under the same id that setVariable accepts.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((VideoForum) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(VideoForum Data, int fieldId) {
        // Only field id 0 dirties the item. Any other id returns false, and no rebind is
        // requested.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataCover = null;
        VideoForum data = mData;
        String stringIntValueOfDataSize = null;
        String dataName = null;
        String sizeText = null;
        int dataSize = 0;

        // Either bit triggers the text work. For example, size 3 first builds 含3 and then 含3视频.
        // With data null the size is 0 and the title null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.cover
                    dataCover = data.getCover();
                    // read data.size
                    dataSize = data.getSize();
                    // read data.name
                    dataName = data.getName();
                }

                // read ("含") + (data.size)
                stringIntValueOfDataSize = ("含") + (dataSize);
                // read ("含") + (data.size) + ("视频")
                sizeText = (stringIntValueOfDataSize) + ("视频");
        }
        // Listeners are wrapped with DotOnclickListener.getDotOnclickListener and set only on a
        // full invalidation, not on each setData.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback267));
            this.mboundView2.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback268));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the cover URL is passed, with no fallback drawable. The URL is null when no
            // item is bound.
            BindingAdapters.ViewBindingAdapters.loadImage(this.mboundView1, dataCover);
            TextViewBindingAdapter.setText(this.mboundView3, dataName);
            TextViewBindingAdapter.setText(this.mboundView4, sizeText);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // The item is read at tap time, and with no item bound the tap is ignored. The
                // cover URL is read fresh, so it matches the item at that moment.
                VideoForum data = mData;
                if (data != null) {
                    data.onclickImg(getRoot().getContext(), data.getCover());
                }
                break;
            }
            case 2: {
                VideoForum data = mData;
                if (data != null) {
                    data.onclickSpecial(getRoot().getContext());
                }
                break;
            }
        }
    }
}
