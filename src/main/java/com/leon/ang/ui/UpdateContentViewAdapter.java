/*
 * Shows each string of a fixed array as one text row inflated from item_update_content, in array
 * order.
 */
package com.leon.ang.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.leon.ang.R;

public class UpdateContentViewAdapter extends RecyclerView.Adapter<UpdateContentViewAdapter.BaseViewHolder> {

    /**
     * Set only in the constructor, so the rows cannot change after creation; the row count is the
     * array length.
     */
    private String[] contentArray;

    public UpdateContentViewAdapter(String[] contentArray) {
        this.contentArray = contentArray;
    }

    @Override
    public int getItemCount() {
        return contentArray.length;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // The position is used directly as the array index, which stays in range because
        // getItemCount returns exactly the array length.
        holder.tvUpdateContent.setText(contentArray[position]);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_update_content, parent, false);
        return new BaseViewHolder(view);
    }

    class BaseViewHolder extends RecyclerView.ViewHolder {

        TextView tvUpdateContent;

        public BaseViewHolder(@NonNull View view) {
            super(view);
            tvUpdateContent = view.findViewById(R.id.tv_update_content);
        }
    }
}
