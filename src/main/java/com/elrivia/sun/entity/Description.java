package com.elrivia.sun.entity;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.elrivia.sun.doctor.BR;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.dto.PageDTO;
import com.elrivia.sun.vm.BaseItem;
import com.elrivia.sun.vm.ChatItem;

/** A list row that only shows a layout (a footer, a tip): the layout is its whole content. */
public class Description extends BaseItem implements ChatItem {
    /** Colour resource of the title, or 0 for the layout's own. */
    private int titleColor;
    private int backgroundColor;
    private String content;
    private String subContent;
    /** Whether the row shows its red mark; rows start with it shown. */
    private boolean showred = true;
    /** What a tap on the row does, or null when it does nothing. */
    private View.OnClickListener click;

    public Description(int layoutId) {
        super(layoutId);
    }

    /** A header row: the layout showing text as its title. */
    public Description(int layoutId, String text) {
        super(layoutId);
        setTitle(text);
    }

    /** A header row showing a list's summary line. */
    public Description(int layoutId, PageDTO.Summary summary) {
        this(layoutId, summary.getTitle());
    }

    /** The text the row shows. */
    public void setContent(String content) {
        this.content = content;
        setTitle(content);
    }

    public String getContent() {
        return content;
    }

    public String getSubContent() {
        return subContent;
    }

    public void setSubContent(String subContent) {
        this.subContent = subContent;
        notifyPropertyChanged(BR.subContent);
    }

    public boolean isShowred() {
        return showred;
    }

    public void setShowred(boolean showred) {
        this.showred = showred;
        notifyChange();
    }

    public View.OnClickListener getClick() {
        return click;
    }

    public void setClick(View.OnClickListener click) {
        this.click = click;
        notifyChange();
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    /** The title's colour: the row's own colour resource, else the app's dark text. */
    public int getTitleColor(Context context) {
        return ContextCompat.getColor(context, titleColor != 0 ? titleColor : R.color.color_333333);
    }

    /** Colour resource of the row's background. */
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }
}
