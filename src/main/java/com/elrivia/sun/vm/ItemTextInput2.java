package com.elrivia.sun.vm;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Bindable;

import com.elrivia.sun.doctor.BR;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;

/** A text input row: of a question (FILL, DOCTOR_ADVICE, the remark), or of a form, with its title and text. */
public class ItemTextInput2 extends OptionAnswerItem {

    public ItemTextInput2(int itemLayoutId) {
        super(itemLayoutId);
    }

    /** A row showing only its title. */
    public ItemTextInput2(int itemLayoutId, String title) {
        super(itemLayoutId);
        setTitle(title);
    }

    public ItemTextInput2(int itemLayoutId, String title, String result) {
        super(itemLayoutId);
        setTitle(title);
        setResult(result);
    }

    /** Told of the row's actions ("remove", "edit", "up", "down" on a quick-reply row). */
    public interface ClickCallBack {
        void onItemClick(View view, String action);
    }

    private boolean clickable;
    private String hint;
    private String error;
    private int inputType = InputType.TYPE_CLASS_TEXT;
    private int imeOptions;
    private int maxLength = Integer.MAX_VALUE;
    private View.OnClickListener onClickListener;
    private ClickCallBack clickCallBack;
    private String province;
    private String subTitle;

    public boolean getClickable() {
        return clickable;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
        notifyChange();
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
        notifyPropertyChanged(BR.hint);
    }

    /** The message shown under the input; null when there is none. */
    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
        notifyPropertyChanged(BR.error);
    }

    public boolean errorVisible(String error) {
        return !TextUtils.isEmpty(error);
    }

    public int getInputType() {
        return inputType;
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
        notifyPropertyChanged(BR.inputType);
    }

    public int getImeOptions() {
        return imeOptions;
    }

    public void setImeOptions(int imeOptions) {
        this.imeOptions = imeOptions;
        notifyPropertyChanged(BR.imeOptions);
    }

    public int getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        notifyPropertyChanged(BR.maxLength);
    }

    /** False only for an empty result of a row whose answer must be given. */
    public boolean isValid(String result) {
        return !isResultNotEmpty() || !TextUtils.isEmpty(result);
    }

    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        notifyChange();
    }

    /** The chosen area of an area row, "province-city". */
    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
        notifyChange();
    }

    /** The line under the title (a titration row's unit); null when there is none. */
    @Bindable
    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
        notifyPropertyChanged(BR.subTitle);
    }

    /** The title's gravity: the layout's own (0). */
    public int getTitleGravity() {
        return 0;
    }

    /** Whether an invalid input shows red; it always does. */
    public boolean isShowred() {
        return true;
    }

    public void setClickCallBack(ClickCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
    }

    public void itemClick(View view, String action) {
        if (clickCallBack != null) {
            clickCallBack.onItemClick(view, action);
        }
    }

    /** The move-up (up true) or move-down arrow; greyed on the first row's up and the last row's down. */
    public int replyItemUpAndDownImg(SortedListAdapter adapter, boolean up) {
        int index = adapter == null ? -1 : adapter.indexOfImpl(this);
        if (up) {
            return index <= 0 ? R.drawable.ic_reply_up_disabled : R.drawable.ic_reply_up;
        }
        return index < 0 || index >= adapter.size() - 1 ? R.drawable.ic_reply_down_disabled : R.drawable.ic_reply_down;
    }
}
