package com.elrivia.sun.vm;

import android.content.Context;
import android.text.TextUtils;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.ui.fragment.ImageListPreviewFragment;
import com.elrivia.sun.ui.widget.PickImageDialog;

import java.util.ArrayList;

import com.elrivia.sun.entity.AnswerList;

/**
 * One image of an image-list row, or the row's picker slot (item id "9999"): the file picked on
 * this device and the address it was uploaded to.
 */
public class ItemPickImages extends BaseItem {

    private String src;
    private String localPath;
    /** Set when the doctor asked for the pictures of this question again. */
    public boolean isRefill;
    private boolean showred;
    /** An image of a medical-record report. */
    public boolean pmedicalRecordIndex;
    /** The row shows the space on its left. */
    public boolean showLeftPadding;

    public ItemPickImages(int itemLayoutId, String src) {
        super(itemLayoutId);
        this.src = src;
    }

    public boolean isShowred() {
        return showred;
    }

    public void setShowred(boolean showred) {
        this.showred = showred;
    }

    public String getSrc() {
        return src;
    }

    /** The uploaded address; the row hears of it. */
    public void setSrc(String src) {
        this.src = src;
        notifyChange();
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
        notifyChange();
    }

    /** The picked file while it is on this device, else the uploaded address. */
    public String getImageToLoad() {
        return TextUtils.isEmpty(localPath) ? src : localPath;
    }

    /**
     * A tap on an image row: the picker slot opens the picture picker, whose answer comes back to
     * the screen under the slot's index; an image opens the preview.
     */
    public void RecordImageOnClick(Context context, SortedListAdapter adapter, BaseViewHolder vh) {
        if ("9999".equals(getItemId())) {
            new PickImageDialog(context, vh.getAdapterPosition()).show();
        } else {
            ArrayList<String> images = new ArrayList<>();
            images.add(getImageToLoad());
            context.startActivity(ImageListPreviewFragment.intentFor(context, images));
        }
    }

    /**
     * A tap on a question's image row: the picker slot (item_pick_image) opens the picture picker,
     * whose answer comes back to the screen under the slot's index; an image opens the preview.
     */
    public void onClick(Context context, SortedListAdapter adapter, BaseViewHolder vh) {
        if (getItemLayoutId() == R.layout.item_pick_image) {
            new PickImageDialog(context, vh.getAdapterPosition()).show();
        } else {
            ArrayList<String> images = new ArrayList<>();
            images.add(getImageToLoad());
            context.startActivity(ImageListPreviewFragment.intentFor(context, images));
        }
    }

    /**
     * The delete mark (or a long press) of an image picked on this page: the image leaves the list.
     * The picker slot stays; true when an image left.
     */
    public boolean onLongClick(Context context, SortedListAdapter adapter) {
        if (getItemLayoutId() == R.layout.item_pick_image) {
            return false;
        }
        adapter.removeItem(this);
        return true;
    }

    /** The answer of a PICTURE_UPLOAD question: the uploaded address; null before the upload. */
    public AnswerList saveAnswer() {
        if (TextUtils.isEmpty(src)) {
            return null;
        }
        AnswerList answer = new AnswerList();
        answer.setAnswer_content(src);
        return answer;
    }
}
