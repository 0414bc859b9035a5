/*
 * Shows a list of strings as item_only_oldname rows, with a footer view visible only under the
 * last row.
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

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class StringOldNameAdapter extends RecyclerView.Adapter<StringOldNameAdapter.OldNameViewHolder> {

    private List<String> mList = new ArrayList();
    private Context mContext;

    public StringOldNameAdapter(List mList) {
        this.mList = mList;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull OldNameViewHolder holder, int position) {
        holder.textView.setText(mList.get(position));
        // Both branches set visibility so a recycled holder does not keep a footer from an earlier
        // last row; with 4 items only position 3 shows it.
        if(position==mList.size()-1){
            holder.footer_view.setVisibility(View.VISIBLE);
        }else {
            holder.footer_view.setVisibility(View.GONE);
        }
    }

    @NonNull
    @NotNull
    @Override
    public OldNameViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_only_oldname, parent, false);
        return new OldNameViewHolder(view);
    }

    class OldNameViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        View footer_view;

        public OldNameViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.tv_title);
            footer_view=itemView.findViewById(R.id.footer_view);
        }
    }

}
