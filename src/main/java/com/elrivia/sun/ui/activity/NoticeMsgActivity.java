package com.elrivia.sun.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.dto.PageDTO;
import com.elrivia.sun.http.ServiceFactory;
import com.elrivia.sun.http.callback.ApiCallback;
import com.elrivia.sun.module.PushModule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The doctor's notices of one type ("notify": the system notices a push opens), newest first,
 * each with its title, text and time.
 */
public class NoticeMsgActivity extends BaseFragmentActivity2 {

    private static final String KEY_TYPE = "type";

    public static Intent makeIntent(Context context, String type) {
        return new Intent(context, NoticeMsgActivity.class).putExtra(KEY_TYPE, type);
    }

    private final List<HashMap<String, String>> notices = new ArrayList<>();
    private SimpleAdapter adapter;

    @Override
    public String getMidTitleString() {
        return "通知";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_msg);
        ListView list = findViewById(R.id.lv_notice);
        TextView empty = findViewById(R.id.tv_empty);
        adapter = new SimpleAdapter(this, notices, android.R.layout.simple_list_item_2,
                new String[]{"title", "content"}, new int[]{android.R.id.text1, android.R.id.text2});
        list.setAdapter(adapter);
        list.setEmptyView(empty);
        ServiceFactory.of(PushModule.class).noticeList(getIntent().getStringExtra(KEY_TYPE), 1, 50)
                .enqueue(new ApiCallback<PageDTO<HashMap<String, String>>>() {
                    @Override
                    protected void handleResponse(PageDTO<HashMap<String, String>> response) {
                        notices.clear();
                        if (response != null && response.getList() != null) {
                            for (HashMap<String, String> notice : response.getList()) {
                                notice.put("content", notice.get("content") + "\n" + notice.get("create_time"));
                                notices.add(notice);
                            }
                        }
                        adapter.notifyDataSetChanged();
                        empty.setVisibility(notices.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }
}
