/*
 * Feeds a ListView with appointment records, each inflated from item_report_check_record through
 * data binding. For non-doctor roles one extra "add" cell follows the records. Selection is kept
 * as an index, and getView writes it into each record's selected flag as rows are bound.
 */
package com.elrivia.sun.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.elrivia.sun.RoleHelper;
import com.elrivia.sun.databinding.ItemReportCheckRecordBinding;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.AppointmentRecord;

import java.util.List;

public class AppointmentRecordAdapter extends BaseAdapter {
    public Context context;
    public List<AppointmentRecord> list;
    private int selectIndex = -1;

    public AppointmentRecordAdapter(Context context, List<AppointmentRecord> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // Doctors get exactly list.size() cells, others one more; for example, 3 records give 4
        // cells and position 3 is the add cell.
        if (RoleHelper.isDoctor()) return list.size();
        return list.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Overwritten on every getView call; the holder that matters is the one stored in each view's
     * tag, so recycled views keep their own binding.
     */
    RecordViewHolder holder;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            holder = new RecordViewHolder();
            ItemReportCheckRecordBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_report_check_record, null, false);
            convertView = binding.getRoot();
            holder.binding = binding;
            convertView.setTag(holder);
        } else {
            holder = (RecordViewHolder) convertView.getTag();
        }

        if (position < list.size()) {
            holder.binding.setData(list.get(position));
            holder.binding.setIsAdd(false);
            // Only the record at selectIndex is flagged; the default -1 leaves every record
            // unselected.
            list.get(position).setUserSelected(selectIndex == position && selectIndex != list.size() ? true : false);
        } else {
            holder.binding.setIsAdd(true);
        }
        return convertView;
    }

    class RecordViewHolder {
        ItemReportCheckRecordBinding binding;
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    /**
     * Does not refresh the list; getView rewrites the flags only after the caller triggers a
     * redraw such as notifyDataSetChanged.
     */
    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    public List<AppointmentRecord> getList() {
        return list;
    }
}
