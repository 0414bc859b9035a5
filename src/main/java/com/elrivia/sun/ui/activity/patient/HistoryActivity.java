/*
 * Builds a plain list screen in code and fills it from a single server request for one record's
 * consultation history, asked in the doctor or patient role as RoleHelper reports it. The
 * ArrayAdapter is backed by the rows list itself, so the callback appends strings to that list and
 * then notifies the adapter. When nothing usable arrives, the placeholder text becomes the only
 * row; the TextView that holds it is never added to the layout, only its text is read.
 */
package com.elrivia.sun.ui.activity.patient;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.elrivia.sun.RoleHelper;
import com.elrivia.sun.dto.PageDTO;
import com.elrivia.sun.entity.JHistoryAppointment;
import com.elrivia.sun.http.ServiceFactory;
import com.elrivia.sun.http.callback.ApiCallback;
import com.elrivia.sun.module.DiagnosisModule;
import com.elrivia.sun.ui.activity.BaseFragmentActivity2;

import java.util.ArrayList;
import java.util.List;

/**
 * A medical record's consultation history (DATA_ID is the record id): one row per consultation,
 * its time and type, newest as the server orders them.
 */
public class HistoryActivity extends BaseFragmentActivity2 {

    public static Intent makeIntent(Context context, long recordId) {
        Intent intent = new Intent(context, HistoryActivity.class);
        intent.putExtra("DATA_ID", recordId);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("历史记录");
        ListView list = new ListView(this);
        TextView empty = new TextView(this);
        empty.setText("暂无历史记录");
        List<String> rows = new ArrayList<>();
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows);
        list.setAdapter(adapter);
        setContentView(list);
        // A missing extra yields 0, and that 0 is still sent as the record id.
        long recordId = getIntent().getLongExtra("DATA_ID", 0);
        ServiceFactory.of(DiagnosisModule.class).recordHistoryDetail(recordId, RoleHelper.isDoctor())
                .enqueue(new ApiCallback<PageDTO<JHistoryAppointment>>() {
                    @Override
                    protected void handleResponse(PageDTO<JHistoryAppointment> response) {
                        // Both a null response and a page with a null list fall through to the
                        // placeholder check below.
                        if (response != null && response.getList() != null) {
                            for (JHistoryAppointment order : response.getList()) {
                                // Each row is the time and the handler's type joined by two
                                // spaces.
                                rows.add(order.getTime() + "  " + order.handler.getType());
                            }
                        }
                        if (rows.isEmpty()) {
                            rows.add(empty.getText().toString());
                        }
                        // The adapter shares the rows list, so this call is what makes the list
                        // redraw after the appends; it is needed on the empty path too.
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}
