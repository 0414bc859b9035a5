/*
 * Groups settlement records into month sections for a sectioned list, and draws a header per month
 * and a row per record. addData keys each non-empty inner list by its first record's year_month in
 * a LinkedHashMap. Sections therefore keep the order in which they were added, and every lookup
 * turns the map's keys into a fresh array and indexes it by section number.
 */
package com.elrivia.sun.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.SettlementRecord;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public class SettlementRecordAdapter extends SectionedListAdapter {

    private Context mContext;

    /**
     * Insertion-ordered, so section i is the i-th key added; putting an existing month again
     * replaces its list but keeps its position.
     */
    private LinkedHashMap<String, List<SettlementRecord>> map = new LinkedHashMap<>();
    /**
     * Used only by the header to compare a key with the current month; getRowView declares its own
     * date-time format under the same name.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
    private SettlementChangeListener listener;

    public SettlementRecordAdapter(Context mContext, List<List<SettlementRecord>> list) {
        this.mContext = mContext;
        addData(list);
    }

    public void addData(List<List<SettlementRecord>> list) {
        if (list == null) {
            return;
        }
        for (List<SettlementRecord> s : list) {
            if (s == null || s.size() == 0) {
                continue;
            }
            // Only the first record's year_month is read, so later records in the same list are
            // not checked; a later list with the same key overwrites the earlier one.
            map.put(s.get(0).year_month, s);
        }
        notifyDataSetChanged();
    }

    @Override
    public Object getRowItem(int indexPath, int rowPath) {
        // A negative section gives null; a section or row past the end throws from the array or
        // list access instead.
        if (indexPath < 0) {
            return null;
        }
        Object[] a = map.keySet().toArray();
        List temp = map.get(a[indexPath]);
        return temp.get(rowPath);
    }

    @Override
    public int sectionCounts() {
        return map.keySet().toArray().length;
    }

    @Override
    public int rowCounts(int section) {
        if (section < 0) {
            return 0;
        }
        Object[] a = map.keySet().toArray();
        List temp = map.get(a[section]);
        return temp.size();

    }

    @Override
    public boolean hasSectionHeaderView(int section) {
        return true;
    }

    @Override
    public View getRowView(int section, int row, View convertView, ViewGroup parent) {
        // A new view is inflated on every call and convertView is never reused.
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_settlement_row, null);
        Object[] a = map.keySet().toArray();
        SettlementRecord temp = map.get(a[section]).get(row);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        Date d;
        try {
            d =
                    sdf.parse(temp.created_at);
        } catch (Exception e) {
            e.printStackTrace();
            // When created_at cannot be parsed, the current time is shown instead.
            d = new Date();
        }

        ((TextView) v.findViewById(R.id.settlement_month)).setText("转账时间：" + sdf.format(d));
        if(TextUtils.isEmpty(temp.platform_name)){
            ((TextView) v.findViewById(R.id.settlement_receipt)).setText("");
        }else {
            // Names containing this text show the account in brackets after the name; other names
            // show the name in brackets, then the account after a tail-number label.
            if (temp.platform_name.contains("支付宝")) {
                ((TextView) v.findViewById(R.id.settlement_receipt)).setText(temp.platform_name + "[" + temp.receipt_account + "]");
            } else {
                ((TextView) v.findViewById(R.id.settlement_receipt)).setText("[" + temp.platform_name + "]尾号" + temp.receipt_account);
            }
        }
        ((TextView) v.findViewById(R.id.settlement_record)).setText(temp.item);
        ((TextView) v.findViewById(R.id.settlement_amount)).setText(temp.amount + "元");
        // With an empty result the view keeps whatever text the layout gives it.
        if (!TextUtils.isEmpty(temp.result))
            ((TextView) v.findViewById(R.id.settlement_result)).setText(temp.result);
        // Any is_read value other than 1, including 0, shows the new marker.
        if (temp.is_read == 1) {
            v.findViewById(R.id.tv_new).setVisibility(View.GONE);
        } else {
            v.findViewById(R.id.tv_new).setVisibility(View.VISIBLE);
        }


        v.findViewById(R.id.tv_remind).setVisibility(View.GONE);
        // The remind view shows only under the final row of the final section; with 3 sections and
        // 4 rows in the last one, that is section 2, row 3.
        if (section == sectionCounts() - 1 && row == rowCounts(section) - 1) {
            v.findViewById(R.id.tv_remind).setVisibility(View.VISIBLE);
        }


        return v;
    }

    @Override
    public View getSectionHeaderView(int section, View convertView, ViewGroup parent) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_settlement_header, null);
        String temp = (String) map.keySet().toArray()[section];
        String now = sdf.format(new Date());
        // A key equal to the current month, or one without a dash, gets the current-month label;
        // otherwise the part after the first dash, such as 07 from a year-07 key, gets the month
        // suffix.
        if (!TextUtils.isEmpty(temp)) {
            if (temp.equals(now)) {
                ((TextView) v.findViewById(R.id.month)).setText("本月");
            } else if (temp.split("-").length > 1) {
                ((TextView) v.findViewById(R.id.month)).setText(temp.split("-")[1] + "月");
            } else {
                ((TextView) v.findViewById(R.id.month)).setText("本月");
            }
        }
        return v;
    }

    public void setOnValueChangedListener(SettlementChangeListener listener) {
        this.listener = listener;
    }

}
