package com.elrivia.sun.entity;

import com.elrivia.sun.dto.PageDTO;
import com.elrivia.sun.vm.BaseItem;
import com.elrivia.sun.vm.ChatItem;

/** A list row that only shows a layout (a footer, a tip): the layout is its whole content. */
public class Description extends BaseItem implements ChatItem {
    /** Colour resource of the title, or 0 for the layout's own. */
    private int titleColor;
    private int backgroundColor;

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
        setTitle(content);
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
