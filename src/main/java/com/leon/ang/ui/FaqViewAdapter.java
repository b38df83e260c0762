/*
 * Shows FAQ entries as question and answer text pairs in a RecyclerView. The list is held by
 * reference, and getFaqInfoVOList returns that same list so callers can change it and then notify
 * the adapter.
 */
package com.leon.ang.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.leon.ang.R;
import com.leon.ang.entity.vo.UserFaqInfoVO;

import java.util.List;

public class FaqViewAdapter extends RecyclerView.Adapter<FaqViewAdapter.BaseViewHolder> {
    private List<UserFaqInfoVO> faqInfoVOList;

    public FaqViewAdapter(List<UserFaqInfoVO> faqInfoVOList) {
        this.faqInfoVOList = faqInfoVOList;
    }

    public List<UserFaqInfoVO> getFaqInfoVOList() {
        return faqInfoVOList;
    }

    @Override
    public int getItemCount() {
        // Item count follows the list's current size, so edits made through getFaqInfoVOList take
        // effect once notified.
        return faqInfoVOList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        UserFaqInfoVO faq = faqInfoVOList.get(position);
        holder.tvFaqQuestion.setText(faq.getQuestion());
        holder.tvFaqAnswer.setText(faq.getAnswer());
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the root's XML layout width and height are dropped and
        // RecyclerView's default layout params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_faq, null, false);
        return new BaseViewHolder(view);
    }

    class BaseViewHolder extends RecyclerView.ViewHolder {
        TextView tvFaqQuestion;
        TextView tvFaqAnswer;


        /**
         * Both text views are looked up once here, so binding only sets their text.
         */
        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
            tvFaqQuestion = itemView.findViewById(R.id.tv_faq_question);
            tvFaqAnswer = itemView.findViewById(R.id.tv_faq_answer);
        }
    }
}
