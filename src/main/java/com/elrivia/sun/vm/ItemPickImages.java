package com.elrivia.sun.vm;

import android.text.TextUtils;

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
