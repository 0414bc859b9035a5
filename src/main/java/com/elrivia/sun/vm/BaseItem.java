package com.elrivia.sun.vm;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;

import com.elrivia.sun.doctor.BR;
import com.elrivia.sun.ui.adapter.baseViewHolder.AdapterItem;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;

import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A row of a SortedListAdapter: its layout, a key (item id) the adapter finds it by, an order
 * (position, then creation), and the form state its bindings show (title, result, selection,
 * enabled, visible). Items registered with registerItemChangedListener are told of each change.
 */
public class BaseItem extends AdapterItem {

    private static final AtomicLong CREATED = new AtomicLong();

    private int itemLayoutId = -1;
    private String itemId = UUID.randomUUID().toString();
    private long position;
    private final long created = CREATED.incrementAndGet();
    private int span = 1;
    private String title;
    private String result;
    protected boolean enabled = true;
    private boolean visible = true;
    private boolean userSelected;
    private String parentId;
    private int itemSize;
    private int itemSizeConstrain;
    private boolean resultNotEmpty;
    private boolean canResultEmpty;

    public BaseItem() {
    }

    public BaseItem(int itemLayoutId) {
        this.itemLayoutId = itemLayoutId;
    }

    public int getItemLayoutId() {
        return itemLayoutId;
    }

    public void setItemLayoutId(int itemLayoutId) {
        this.itemLayoutId = itemLayoutId;
    }

    /** The layout the adapter inflates for this item. */
    public int getLayoutId() {
        return getItemLayoutId();
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public long getPosition() {
        return position;
    }

    public void setPosition(long position) {
        this.position = position;
    }

    public long getCreated() {
        return created;
    }

    public int getSpan() {
        return span;
    }

    public void setSpan(int span) {
        this.span = span;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    @Bindable
    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
        notifyPropertyChanged(BR.result);
    }

    /** The answer as sent to the server; the result unless a subclass tells otherwise. */
    public String getValue() {
        return getResult();
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        notifyChange();
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        notifyChange();
    }

    @Bindable
    public boolean isUserSelected() {
        return userSelected;
    }

    public void setUserSelected(boolean userSelected) {
        this.userSelected = userSelected;
        notifyPropertyChanged(BR.userSelected);
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public int getItemSize() {
        return itemSize;
    }

    public void setItemSize(int itemSize) {
        this.itemSize = itemSize;
    }

    public int getItemSizeConstrain() {
        return itemSizeConstrain;
    }

    public void setItemSizeConstrain(int itemSizeConstrain) {
        this.itemSizeConstrain = itemSizeConstrain;
    }

    /** Marks the item as one whose answer must be given. */
    public void setResultNotEmpty() {
        resultNotEmpty = true;
        canResultEmpty = false;
    }

    /** Marks the item as one whose answer may stay empty. */
    public void setCanResultEmpty() {
        canResultEmpty = true;
        resultNotEmpty = false;
    }

    public boolean isResultNotEmpty() {
        return resultNotEmpty;
    }

    public boolean isCanResultEmpty() {
        return canResultEmpty;
    }

    /** Lets listener redraw whenever this item changes. */
    public void registerItemChangedListener(final BaseItem listener) {
        addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                listener.notifyChange();
            }
        });
    }

    /** The item's answer for a request body; null when it sends none. */
    public HashMap<String, Object> toJson(SortedListAdapter adapter) {
        return null;
    }
}
