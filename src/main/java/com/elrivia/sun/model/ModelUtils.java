package com.elrivia.sun.model;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.ui.adapter.baseViewHolder.AdapterItem;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.vm.BaseItem;
import com.elrivia.sun.vm.ItemButton;
import com.elrivia.sun.vm.ItemPickImage;
import com.elrivia.sun.vm.ItemRadioGroup;

import java.util.HashMap;
import java.util.List;

import retrofit2.Callback;

/**
 * Form helpers of the edit models: the divider and space rows put between a form's rows (each takes
 * the next position), and the form's answers read back as a request body.
 */
public class ModelUtils {

    public static void insertDividerNoMargin(List<AdapterItem> items) {
        insert(items, R.layout.divider_1px);
    }

    public static void insertDividerMarginLR(List<AdapterItem> items) {
        insert(items, R.layout.divider_1px_start13_end13);
    }

    public static void insertSpace(List<AdapterItem> items) {
        insert(items, R.layout.space_8dp);
    }

    private static void insert(List<AdapterItem> items, int layoutId) {
        BaseItem item = new BaseItem(layoutId);
        item.setPosition(items.size());
        items.add(item);
    }

    /**
     * The form's answers by item id: a picture row gives its picture, a radio group the index of its
     * choice, any other row its value; rows with no answer and buttons give none. When a row whose
     * answer must be given has none, the callback is told so and null is returned.
     */
    public static <T> HashMap<String, String> toHashMap(SortedListAdapter adapter, Callback<T> callback) {
        HashMap<String, String> map = new HashMap<>();
        for (int i = 0; i < adapter.size(); i++) {
            BaseItem item = adapter.get(i);
            if (item instanceof ItemButton) {
                continue;
            }
            String value;
            if (item instanceof ItemPickImage) {
                value = ((ItemPickImage) item).getSrc();
            } else if (item instanceof ItemRadioGroup) {
                int selected = ((ItemRadioGroup) item).getSelectedItem();
                value = selected < 0 ? null : String.valueOf(selected);
            } else {
                value = item.getValue();
            }
            if (value == null || value.isEmpty()) {
                if (item.isResultNotEmpty()) {
                    callback.onFailure(null, new IllegalArgumentException("请填写" + item.getTitle()));
                    return null;
                }
                continue;
            }
            map.put(item.getItemId(), value);
        }
        return map;
    }
}
