/*
 * Manages a list of picked images for one form item: each entry holds a local path and, after a
 * successful upload, a remote URL in src. parseUpImg seeds the adapter with existing image URLs
 * plus one picker entry whose id is "9999". handleRequest takes the result of an image pick, fills
 * a new or existing slot, and uploads the file. getList and getValue read the uploaded URLs back
 * out of the adapter.
 */
package com.elrivia.sun.vm;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.ui.adapter.baseViewHolder.AdapterItem;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.ui.widget.FullyGridLinearLayoutManager;
import com.elrivia.sun.ui.widget.PickImageDialog;
import com.elrivia.sun.util.newupload.AppUploadFileHelper;
import com.google.gson.GsonBuilder;

import io.ganguo.library.dialog.LoadingDialogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class ItemPickImageList extends BaseItem {

    /**
     * Shared by every method here; the constructor creates it through adapter(), so it is non-null
     * before any other call.
     */
    public SortedListAdapter<ViewDataBinding> sortedListAdapter;

    public ItemPickImageList(int action, String name) {
        super(action);
        setTitle(name);
        adapter();
    }

    /**
     * Static so a caller can route an activity result to the right list; size is the most image
     * slots allowed.
     */
    public static void handleRequest(int requestCode, Intent data, Context context, ItemPickImageList itemPickImageList, int size) {
        SortedListAdapter sortedListAdapter = itemPickImageList.sortedListAdapter;

        File file = PickImageDialog.handleRequestNotCompressImage(context, data, requestCode);


        String imgPath = "file://" + file.getAbsolutePath();

        // Gives the adapter position of the entry that started the pick.
        int index = PickImageDialog.getRequestCode(requestCode);

        ItemPickImages parentImage = (ItemPickImages) sortedListAdapter.get(index);
        ItemPickImages itemPick = parentImage;

        /*Picker item: add a new image slot after it*/
        if ("9999".equals(parentImage.getItemId())) {
            // Picking from the picker entry appends a new image slot; picking from an existing
            // slot replaces that slot's image instead.
            itemPick = new ItemPickImages(R.layout.item_report_view_image, "");
            itemPick.setPosition(index + 1);
            itemPick.setSpan(6);
            // Set before the insert, so with two images plus the picker (3 items) the new slot
            // gets itemSize 2.
            itemPick.setItemSize(sortedListAdapter.getItemCount() - 1);
            itemPick.setParentId(parentImage.getParentId());
            // Position plus a random UUID keeps ids unique among added slots, apart from the
            // picker's fixed "9999".
            itemPick.setItemId(itemPick.getPosition() + UUID.randomUUID().toString());
            parentImage.registerItemChangedListener(itemPick);
            sortedListAdapter.insert(itemPick);

            // For example, with the picker at index 2 and size 3, the new slot takes the last
            // place and the picker switches to the empty layout.
            if ((index + 1) >= size) {
                parentImage.setItemLayoutId(R.layout.item_empty);
            }
        }

        // The local path is set at once; the remote URL only reaches src once the upload succeeds.
        itemPick.setLocalPath(imgPath);

        final ItemPickImages itemPickImages = itemPick;


        LoadingDialogUtils.showMaterLoading(context, "正在上传图片");

        String type;
        // Only the list whose id is "drug_images" uploads with type DRUG.
        if (TextUtils.equals(itemPickImageList.getItemId(), "drug_images")) {
            type = "DRUG";
        } else {
            type = "OTHER";
        }
        AppUploadFileHelper.uploadPhoto(file, type,
                url -> {
                    LoadingDialogUtils.hideMaterLoading();
                    itemPickImages.setSrc(url);
                    // The item is inserted again once its URL is set; for a reused slot this is
                    // its only insert in this method.
                    sortedListAdapter.insert(itemPickImages);
                    return null;
                }, error -> {
                    // On failure src is not set, so getList leaves this slot out.
                    LoadingDialogUtils.hideMaterLoading();
                    Toast.makeText(context, "图片上传失败，请重新选择", Toast.LENGTH_SHORT).show();
                    return null;
                }, false, null, null);
    }

    public SortedListAdapter adapter() {
        if (sortedListAdapter == null) {
            sortedListAdapter = new SortedListAdapter<>();
        }
        return sortedListAdapter;
    }

    @NonNull
    public GridLayoutManager createLayoutManager(Context context) {
        // The grid has 12 columns; the image and picker entries use span 6, so two fit per row.
        GridLayoutManager layoutManager = new FullyGridLinearLayoutManager(context, 12, GridLayoutManager.VERTICAL, false);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return sortedListAdapter.get(position).getSpan();
            }
        });
        return layoutManager;
    }

    public ArrayList<String> getList() {
        ArrayList<String> list = new ArrayList<>();
        // Keeps adapter order and skips entries with an empty src.
        if (sortedListAdapter.size() > 0) {
            for (int i = 0; i < sortedListAdapter.size(); i++) {
                if (sortedListAdapter.get(i) instanceof ItemPickImages) {
                    ItemPickImages itemPickImages = (ItemPickImages) sortedListAdapter.get(i);

                    if (!TextUtils.isEmpty(itemPickImages.getSrc())) {
                        list.add(itemPickImages.getSrc());
                    }
                }
            }
        }
        return list;
    }

    @Override
    public String getValue() {
        ArrayList<String> list = getList();
        if (list.size() > 0) {
            // For example, two URLs become a JSON array of two strings; an empty list gives "".
            return new GsonBuilder().create().toJson(list);
        }
        return "";
    }

    public void parseUpImg(List<String> uImgList, int imgNum) {
        List<AdapterItem> list = new ArrayList<>();
        // This entry is the picker that handleRequest checks for.
        ItemPickImages itemPickImageList = new ItemPickImages(R.layout.item_pick_record_img, "");
        itemPickImageList.setSpan(6);
        if (uImgList != null && uImgList.size() > 0) {
            for (int i = 0; i < uImgList.size(); i++) {
                ItemPickImages itemPickImages = new ItemPickImages(R.layout.item_report_view_image, uImgList.get(i));
                // Existing images get positions and ids 1 to n.
                itemPickImages.setPosition(i + 1);
                itemPickImages.setItemId(String.valueOf(i + 1));
                itemPickImages.setParentId("0");
                itemPickImages.setSpan(6);
                itemPickImageList.registerItemChangedListener(itemPickImages);
                list.add(itemPickImages);
            }
            itemPickImageList.setItemSize(uImgList.size());
        }
        itemPickImageList.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // On every property change, the picker is hidden once itemSize equals imgNum and
                // shown again otherwise.
                if (itemPickImageList.getItemSize() == imgNum) {
                    itemPickImageList.setItemLayoutId(R.layout.item_empty);
                } else {
                    itemPickImageList.setItemLayoutId(R.layout.item_pick_record_img);
                }
            }
        });
        itemPickImageList.setItemSizeConstrain(imgNum);
        // Fixed position and the id "9999" mark the picker entry.
        itemPickImageList.setPosition(9999L);
        itemPickImageList.setParentId("0");
        itemPickImageList.setItemId("9999");
        list.add(itemPickImageList);
        sortedListAdapter.insertAll(list);
    }
}
