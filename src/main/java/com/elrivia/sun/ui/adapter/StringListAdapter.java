/*
 * Lists DrugNameChange entries, showing each entry's old name and new name behind fixed prefixes.
 * A footer view is visible only on the last row. Item counts and both names are logged through
 * KLog on each count and bind.
 */
package com.elrivia.sun.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.util.KLog;
import com.elrivia.sun.vm.drug.DrugNameChange;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class StringListAdapter extends RecyclerView.Adapter<StringListAdapter.DrugViewHolder> {

    private List<DrugNameChange> mList = new ArrayList();
    private Context mContext;

    /**
     * The raw List is assigned to a typed field, so any element that is not a DrugNameChange fails
     * with ClassCastException at bind time.
     */
    public StringListAdapter(List mList) {
        this.mList = mList;
    }

    @Override
    public int getItemCount() {
        // Logs on every call, and RecyclerView asks for the count often during layout.
        KLog.d("------getItemCount---" + mList.size());
        return mList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull DrugViewHolder holder, int position) {
        holder.textView.setText("旧名："+mList.get(position).getNewOldDrugName());
        holder.tvNewName.setText("厂家更名为："+mList.get(position).getDrugName());
        // Visibility is set in both branches because holders are recycled; with 3 items only
        // position 2 shows the footer.
        if(position==mList.size()-1){
            holder.footer_view.setVisibility(View.VISIBLE);
        }else {
            holder.footer_view.setVisibility(View.GONE);
        }
        KLog.d("------drugName---" + mList.get(position).getDrugName());
        KLog.d("------newOld---" + mList.get(position).getNewOldDrugName());
    }

    @NonNull
    @NotNull
    @Override
    public DrugViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_medicine, parent, false);
        return new DrugViewHolder(view);
    }

    class DrugViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        TextView tvNewName;
        View footer_view;

        public DrugViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.tv_title);
            tvNewName=(TextView) itemView.findViewById(R.id.tv_newName);
            footer_view=itemView.findViewById(R.id.footer_view);
        }
    }

}
