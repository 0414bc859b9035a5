/*
 * Shows each element of an untyped list as one row of item_list_string, writing the element's
 * toString into tv_content.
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

public class StringAdapter extends RecyclerView.Adapter<StringAdapter.TextViewHolder> {

    private List mList = new ArrayList();
    private Context mContext;

    public StringAdapter(List mList) {
        this.mList = mList;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull TextViewHolder holder, int position) {
        // Elements must be non-null, since toString is called on each one.
        holder.textView.setText(mList.get(position).toString());
    }

    @NonNull
    @NotNull
    @Override
    public TextViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_string, parent, false);
        return new TextViewHolder(view);
    }

    class TextViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public TextViewHolder(View itemView) {
            super(itemView);
            // The TextView is looked up once per holder, not on every bind.
            textView = (TextView) itemView.findViewById(R.id.tv_content);

        }
    }


}
