/*
 * Lists languages from three parallel arrays, each row showing a native name and a name in the
 * current language, with a check mark on the row whose value equals the stored choice. The adapter
 * keeps the chosen value and the one visible check-mark view as shared fields. Binding refreshes
 * both, and a row click saves the value, hides the previous mark and shows its own without
 * rebinding the list.
 */
package com.leon.ang.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.leon.ang.R;
import com.leon.ang.util.CacheUtil;

public class LanguageViewAdapter extends RecyclerView.Adapter<LanguageViewAdapter.BaseViewHolder> {

    /**
     * The three arrays are read at the same position, so languageSelectValue and currentLanguage
     * need at least as many entries as languageSelect, which sets the item count.
     */
    private String[] languageSelect;
    private String[] languageSelectValue;
    private String[] currentLanguage;

    private String selectedLanguage;

    private ImageView ivSelectedLanguageCorrect;

    public LanguageViewAdapter(String[] languageSelect, String[] languageSelectValue, String[] currentLanguage) {
        this.languageSelect = languageSelect;
        this.languageSelectValue = languageSelectValue;
        this.currentLanguage = currentLanguage;
        // Read once here. Clicks write the cache and update this field.
        selectedLanguage = CacheUtil.g("pref_language");
    }

    @Override
    public int getItemCount() {
        return languageSelect.length;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.selectValue = languageSelectValue[position];
        holder.tvMotherLanguage.setText(languageSelect[position]);
        holder.tvCurrentLanguage.setText(currentLanguage[position]);
        // The comparison starts from the row's value, so a null selectedLanguage simply matches no
        // row and every mark is hidden.
        if (holder.selectValue.equals(selectedLanguage)) {
            holder.ivCorrect.setVisibility(View.VISIBLE);
            // Remembering this view lets the next click hide the old mark directly.
            ivSelectedLanguageCorrect = holder.ivCorrect;
        } else {
            holder.ivCorrect.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language,null,false);
        return new BaseViewHolder(v);
    }

    class BaseViewHolder extends RecyclerView.ViewHolder {
        TextView tvMotherLanguage;
        TextView tvCurrentLanguage;
        ImageView ivCorrect;

        String selectValue;

        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
            tvMotherLanguage = itemView.findViewById(R.id.tv_mother_language);
            tvCurrentLanguage = itemView.findViewById(R.id.tv_current_language);
            ivCorrect = itemView.findViewById(R.id.iv_correct);

            itemView.setOnClickListener(view -> {
                CacheUtil.p("pref_language", selectValue);
                // Updating the field makes rows bound after the click compare against the new
                // choice.
                selectedLanguage = selectValue;
                // 之前可能没有任何语言被选中
                if (ivSelectedLanguageCorrect != null) {
                    ivSelectedLanguageCorrect.setVisibility(View.GONE);
                }
                ivCorrect.setVisibility(View.VISIBLE);
                ivSelectedLanguageCorrect = ivCorrect;
            });
        }
    }
}
