package com.elrivia.sun.entity;

import android.content.Context;
import android.text.TextUtils;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.vm.BaseItem;
import com.elrivia.sun.web.CommonWebActivity;

/**
 * One of the doctor's system notices as an item_system_msg_helper row: its title, text and time,
 * and the page it links to (url), if any. A notice with a page can be tapped to open it.
 */
public class SystemMsg extends BaseItem {

    private final String content;
    private final String createTime;
    private final String url;

    public SystemMsg(String title, String content, String createTime, String url) {
        super(R.layout.item_system_msg_helper);
        setTitle(title);
        this.content = content;
        this.createTime = createTime;
        this.url = url;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    /** A notice with a page shows "查看详情" and opens the page when tapped. */
    public boolean isCanClick() {
        return !TextUtils.isEmpty(url);
    }

    public void itemClick(Context context) {
        if (isCanClick()) {
            CommonWebActivity.start(context, url);
        }
    }
}
