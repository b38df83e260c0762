/*
 * Displays a fixed array of problem labels as check boxes and collects the labels the user has
 * checked into a set that callers read through getSelectedProblems. Each row's listener keys the
 * set by the check box's current text, so identical labels share one entry, and checking one marks
 * every row showing that label on its next bind.
 */
package com.leon.ang.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.leon.ang.R;

import java.util.HashSet;
import java.util.Set;

public class FeedbackViewAdapter extends RecyclerView.Adapter<FeedbackViewAdapter.BaseViewHolder> {

    private String[] problems;
    private Set<String> selectedProblems;

    public FeedbackViewAdapter(String[] problems) {
        this.problems = problems;
        this.selectedProblems = new HashSet<>(problems.length);
    }

    public Set<String> getSelectedProblems() {
        return selectedProblems;
    }

    @Override
    public int getItemCount() {
        return problems.length;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.checkBox.setText(problems[position]);
        // The text is set first so that, if setChecked fires the listener, the listener adds or
        // removes this row's own label; since the checked state comes from the set, that call only
        // repeats what the set already holds.
        holder.checkBox.setChecked(selectedProblems.contains(problems[position]));
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feedback, null, false);
        return new BaseViewHolder(v);
    }

    class BaseViewHolder extends RecyclerView.ViewHolder {

        CheckBox checkBox;

        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.cb_feedback_item);
            checkBox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                String problem = String.valueOf(checkBox.getText());
                if (isChecked) {
                    selectedProblems.add(problem);
                } else {
                    selectedProblems.remove(problem);
                }
            });
        }
    }
}
