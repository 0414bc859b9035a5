/*
 * Holds the image state of one certificate slot in a data-bound list row. The constructor picks a
 * preview URL from the current images, falling back to the old ones. A local path set later takes
 * priority over that URL whenever the row decides what to load. The item id chooses the
 * placeholder drawable and whether an empty slot is hidden. The adapter position chooses which
 * upload screen opens, and the image lists are passed to it.
 */
package com.elrivia.sun.vm;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Bindable;

import com.elrivia.sun.doctor.BR;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.ui.activity.UploadDocumentsActivity;
import com.elrivia.sun.ui.activity.doctor.UpdateCertificateActivity;
import com.elrivia.sun.ui.adapter.CertifyAdapter;

import java.util.ArrayList;

/**
 * 选择图片
 */
public class ItemPickModel extends BaseItem {
    /*以前的图片列表*/
    private ArrayList<String> old_imageList;
    /*当前选择的图片列表*/
    private ArrayList<String> imageList;

    /**
     * src becomes the first non-empty entry of imageList, or failing that the first non-empty
     * entry of old_imageList. For example, imageList ["", "b"] gives "b", while null or all-empty
     * lists in both leave src as "".
     */
    public ItemPickModel(ArrayList<String> imageList, ArrayList<String> old_imageList) {
        this.imageList = imageList;
        this.old_imageList = old_imageList;
        src = "";
        if (imageList != null && imageList.size() > 0) {
            for (String item : imageList) {
                if (!TextUtils.isEmpty(item)) {
                    src = item;
                    break;
                }
            }
        }
        // This fallback runs only when the current list gave nothing, so a current image always
        // wins over an old one.
        if (TextUtils.isEmpty(src) && old_imageList != null && old_imageList.size() > 0) {
            for (String item : old_imageList) {
                if (!TextUtils.isEmpty(item)) {
                    src = item;
                    break;
                }
            }
        }
    }

    /*本地照片路径*/
    private String localPath;

    @Bindable
    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
        notifyPropertyChanged(BR.localPath);
    }

    @Bindable
    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
        notifyPropertyChanged(BR.src);
    }

    private String src;

    /**
     * A local path wins whenever it is non-null and non-empty. Otherwise src is returned, which
     * may itself be empty.
     */
    public String getImageToLoad() {
        if (localPath != null && !localPath.equals("")) {
            return localPath;
        } else {
            return src;
        }
    }

    /**
     * Only the "certifiedImg" slot is hidden when it has nothing to show; every other id stays
     * visible even when empty.
     */
    public int isVisable() {
        if ("certifiedImg".equals(getItemId()) && TextUtils.isEmpty(getImageToLoad())) {
            return View.GONE;
        }
        return View.VISIBLE;
    }

    public boolean hasImage() {
        if (getImageToLoad() != null && !getImageToLoad().equals("")) {
            return true;
        }
        return false;
    }

    /**
     * For the four known ids, an empty slot gets its own placeholder and a filled slot gets the
     * shared water_no_name overlay; any other id gets bg_transparent. For example, "titleImg" with
     * localPath "/x.jpg" returns water_no_name.
     */
    public int getImageWaterToLoad() {
        if ("certifiedImg".equals(getItemId())) {
            if (TextUtils.isEmpty(getImageToLoad()))
                return R.drawable.certifyplat;
            else
                return R.drawable.water_no_name;
        } else if ("practitionerImg".equals(getItemId())) {
            if (TextUtils.isEmpty(getImageToLoad()))
                return R.drawable.practice;
            else
                return R.drawable.water_no_name;
        } else if ("titleImg".equals(getItemId())) {
            if (TextUtils.isEmpty(getImageToLoad()))
                return R.drawable.titleplate;
            else
                return R.drawable.water_no_name;
        } else if ("identity_card_front_img".equals(getItemId())) {
            if (TextUtils.isEmpty(getImageToLoad()))
                return R.drawable.identity;
            else
                return R.drawable.water_no_name;
        }
        return R.drawable.bg_transparent;
    }

    /*添加证件水印图片*/
    public void pickWaterImage(Context context, CertifyAdapter.ViewHolder holder) {
        ItemPickImage.isAvator = false;//不是头像选择
        String title = "";//上传类型的标题 ， 包含医师资格证书，医师执业证书，专业资格证书，身份证
        String key = "";//上传类型的关键字
        // Position 1 sets no key because that slot takes the UpdateCertificateActivity branch
        // below, which needs no title or key. A position outside 0 to 3 leaves both empty and
        // still falls through to UploadDocumentsActivity.
        switch (holder.getAdapterPosition()) {
            case 0:
                //医师资格证书
                key = "CERTIFIED";
                title = "医师资格证书";
                break;
            case 1:
                //执业证书
                title = "医师执业证书";
                break;
            case 2:
                //专业资格证书
                key = "TITLE";
                title = "专业资格证书";
                break;
            case 3:
                //身份证
                key = "IDENTITY_CARD";
                title = "身份证";
                break;
        }
        Intent intent;
        int position = holder.getAdapterPosition();
        // Only the practising-certificate slot passes both the current and old lists; the other
        // slots pass imageList alone.
        if (position == 1) {//医师执业证书
            intent = UpdateCertificateActivity.makeIntent(context, imageList, old_imageList);
        } else {
            intent = UploadDocumentsActivity.NewIntent(context, title, key, imageList);
        }
        context.startActivity(intent);
    }
}
