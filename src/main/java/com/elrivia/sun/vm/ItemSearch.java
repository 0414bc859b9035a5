/*
 * View model for the search-box row, whose keyword and submit values are bindable. Submit is a
 * counter rather than a flag, and editKeyword marks the row as selected before it focuses the
 * field and opens the keyboard.
 */
package com.elrivia.sun.vm;

import android.widget.EditText;

import androidx.databinding.Bindable;

import com.elrivia.sun.doctor.BR;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;

import io.ganguo.library.util.Systems;
import io.ganguo.library.util.ThreadUtils;

import java.util.HashMap;

public class ItemSearch extends BaseItem {
    @Override
    public long getCreated() {
        return Long.MIN_VALUE;
    }

    private String keyword = "";

    @Bindable
    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        notifyPropertyChanged(BR.keyword);
    }

    /**
     * 输入框为空时显示的提示文字
     */
    private String hint = "搜索";

    public String getHint() {
        return hint;
    }


    /**
     * 每次点击健会被置位
     * 用以监听
     */
    private int submit;

    @Bindable
    public int getSubmit() {
        return submit;
    }

    public void setSubmit(int submit) {
        this.submit = submit;
        notifyPropertyChanged(BR.submit);
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    /**
     * Each call raises submit by one and fires BR.submit, so observers see a new value even when
     * the same keyword is submitted twice.
     */
    public boolean incrementSubmit() {
        setSubmit(getSubmit() + 1);
        return true;
    }

    /**
     * The item is marked user-selected at once, while focus and the soft keyboard are requested
     * 500 ms later on the UI thread.
     */
    public void editKeyword(final EditText et_search_demo){
        setUserSelected(true);
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                et_search_demo.requestFocus();
                Systems.showKeyboard(et_search_demo);
            }
        }, 500);

    }

    @Override
    public HashMap<String, Object> toJson(SortedListAdapter adapter) {
        return null;
    }
}
