/*
 * One request, made in onCreate, fetches the notices of the type passed to makeIntent. The
 * callback turns each raw string map in the response into a SystemMsg, hands the resulting list to
 * the SimpleAdapter on the RecyclerView, and shows tv_empty when that list has no entries.
 */
package com.elrivia.sun.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.databinding.ItemSystemMsgHelperBinding;
import com.elrivia.sun.dto.PageDTO;
import com.elrivia.sun.entity.SystemMsg;
import com.elrivia.sun.http.ServiceFactory;
import com.elrivia.sun.http.callback.ApiCallback;
import com.elrivia.sun.module.PushModule;
import com.elrivia.sun.ui.adapter.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The doctor's notices of one type ("notify": the system notices a push opens), newest first,
 * each an item_system_msg_helper row with its title, text and time.
 */
public class NoticeMsgActivity extends BaseFragmentActivity2 {

    private static final String KEY_TYPE = "type";

    public static Intent makeIntent(Context context, String type) {
        return new Intent(context, NoticeMsgActivity.class).putExtra(KEY_TYPE, type);
    }

    /**
     * The adapter is created with the activity and attached to the list before the request starts,
     * so the response only has to set data.
     */
    private final SimpleAdapter<SystemMsg, ItemSystemMsgHelperBinding> adapter = new SimpleAdapter<>();

    @Override
    public String getMidTitleString() {
        return "通知";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_msg);
        RecyclerView list = findViewById(R.id.lv_notice);
        TextView empty = findViewById(R.id.tv_empty);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // The callback captures the empty view and the adapter field and updates both when the
        // response arrives.
        ServiceFactory.of(PushModule.class).noticeList(getIntent().getStringExtra(KEY_TYPE), 1, 50)
                .enqueue(new ApiCallback<PageDTO<HashMap<String, String>>>() {
                    @Override
                    protected void handleResponse(PageDTO<HashMap<String, String>> response) {
                        List<SystemMsg> notices = new ArrayList<>();
                        // A null response or a null list leaves notices empty, which clears the
                        // adapter and shows the empty view.
                        if (response != null && response.getList() != null) {
                            for (HashMap<String, String> notice : response.getList()) {
                                // The keys title, content, create_time and url become the
                                // SystemMsg constructor arguments in that order. A key absent from
                                // the map gives null for that argument.
                                notices.add(new SystemMsg(notice.get("title"), notice.get("content"), notice.get("create_time"), notice.get("url")));
                            }
                        }
                        adapter.setData(notices);
                        // The empty view's visibility follows the mapped list, not the raw
                        // response. For example, zero notices show tv_empty, and one or more hide
                        // it.
                        empty.setVisibility(notices.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }
}
