/*
 * Lists installed-app entries with an icon, a name and a switch, and keeps a shared set of package
 * names whose switch is off. A row's switch reads its state from the entry's selected flag, where
 * 1 means on, and a click flips that flag and moves the package into or out of the set in the same
 * step. filterAdapter swaps the shown list but keeps the same set, so choices made under one
 * filter remain when another list is shown.
 */
package com.leon.ang.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.leon.ang.R;
import com.leon.ang.dto.AppInfo;
import com.leon.ang.util.CacheUtil;

import java.util.List;
import java.util.Set;

public class FilterViewAdapter extends RecyclerView.Adapter<FilterViewAdapter.BaseViewHolder> {

    public final static String LOG_TAG = "FilterViewAdapter";

    private List<AppInfo> appInfoList;
    private Set<String> directApps;

    public FilterViewAdapter(List<AppInfo> appInfoList, Set<String> directApps) {
        this.appInfoList = appInfoList;
        this.directApps = directApps;
    }

    public void filterAdapter(List<AppInfo> appInfoList) {
        this.appInfoList = appInfoList;
        notifyDataSetChanged();
    }

    public Set<String> getDirectApps() {
        return directApps;
    }

    @Override
    public int getItemCount() {
        return appInfoList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        AppInfo appInfo = appInfoList.get(position);
        // Stores the bound entry on the holder so the click listener, created once per holder,
        // acts on whichever app the recycled row currently shows.
        holder.appInfo = appInfo;
        holder.ivAppIcon.setImageDrawable(appInfo.getAppIcon());
        holder.tvAppName.setText(appInfo.getAppName());

        int selectedStatus = appInfo.isSelected();
        // Any value other than 1, such as 0, shows the switch off.
        if (selectedStatus == 1) {
            holder.swAppStatus.setChecked(true);
        } else {
            holder.swAppStatus.setChecked(false);
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app_info,null,false);
        return new BaseViewHolder(v);
    }

    class BaseViewHolder extends RecyclerView.ViewHolder {

        ImageView ivAppIcon;
        TextView tvAppName;
        SwitchCompat swAppStatus;

        AppInfo appInfo;

        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
            ivAppIcon = itemView.findViewById(R.id.iv_app_icon);
            tvAppName = itemView.findViewById(R.id.tv_app_name);
            swAppStatus = itemView.findViewById(R.id.sw_app_status);
            swAppStatus.setOnClickListener(view -> {
                // 刷新过滤状态
                CacheUtil.n("filter_stage", 1);
                if (view.getId() == swAppStatus.getId()) {
                    // Flag 0 (off) becomes 1 (on) and the package leaves the set; otherwise the
                    // flag becomes 0 and the package is added, so the set tracks the entries
                    // switched off.
                    if (appInfo.isSelected() == 0) {
                        directApps.remove(appInfo.getPackageName());
                        appInfo.setSelected(1);
                        swAppStatus.setChecked(true);
                    } else {
                        directApps.add(appInfo.getPackageName());
                        appInfo.setSelected(0);
                        swAppStatus.setChecked(false);
                    }
                }
            });
        }
    }
}
