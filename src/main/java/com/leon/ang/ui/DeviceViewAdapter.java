/*
 * Lists bound devices in a RecyclerView. The entry whose token matches the locally cached device
 * token is marked as the local device, and the others offer unbind. The cached token and the date
 * formatter are read once in the constructor, so later changes to either are not seen by this
 * adapter. Each holder keeps the item it last bound, and its unbind tap passes that item to the
 * OnClickListener supplied by the caller.
 */
package com.leon.ang.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.leon.ang.R;
import com.leon.ang.entity.vo.DeviceInfoDetailVO;
import com.leon.ang.ui.component.GradientColorTextView;
import com.leon.ang.util.CacheUtil;
import com.leon.ang.util.LocaleUtil;
import com.leon.ang.util.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class DeviceViewAdapter extends RecyclerView.Adapter<DeviceViewAdapter.BaseViewHolder> {

    /**
     * Kept by reference rather than copied, so the caller's edits show only after a notify call.
     */
    private List<DeviceInfoDetailVO> deviceInfoList;
    private OnClickListener onClickListener;
    private String deviceToken;
    private SimpleDateFormat simpleDateFormat;

    public DeviceViewAdapter(List<DeviceInfoDetailVO> bindDeviceInfoList, OnClickListener onClickListener) {
        this.deviceInfoList = bindDeviceInfoList;
        this.onClickListener = onClickListener;
        // Read once and compared with each item's token at bind time, so it must not be null.
        this.deviceToken = CacheUtil.getString("device_token");
        this.simpleDateFormat = new SimpleDateFormat(LocaleUtil.getDatePattern(), Utils.INSTANCE.getLocale());
    }

    @Override
    public int getItemCount() {
        return deviceInfoList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        DeviceInfoDetailVO deviceInfoDetailVO = deviceInfoList.get(position);
        holder.deviceInfoDetailVO = deviceInfoDetailVO;
        // The local device gets a distinct background and a local label, and has no unbind action,
        // so the current device cannot be unbound from this list.
        if (deviceToken.equals(deviceInfoDetailVO.getDeviceToken())) {
            holder.rlDeviceInfo.setBackground(holder.itemView.getResources().getDrawable(R.drawable.bg_device_item_local));
            holder.tvLocalDevice.setVisibility(View.VISIBLE);
            holder.tvUnbind.setVisibility(View.GONE);
        } else {
            holder.rlDeviceInfo.setBackground(holder.itemView.getResources().getDrawable(R.drawable.bg_white_radius_10));
            holder.tvLocalDevice.setVisibility(View.GONE);
            holder.tvUnbind.setVisibility(View.VISIBLE);
        }
        holder.tvDeviceName.setText(deviceInfoDetailVO.getDeviceBrand() + " " + deviceInfoDetailVO.getDeviceModel());
        // The gradient is set on every bind because holders are reused.
        holder.tvUnbind.setColor(holder.itemView.getResources().getColor(R.color.unbindDeviceStartColor), holder.itemView.getResources().getColor(R.color.unbindDeviceEndColor));
        Date lastLoginTime = new Date(deviceInfoDetailVO.getLastLoginTime());
        // The last login time is epoch milliseconds; the label resource is followed directly by
        // the formatted date with no separator added.
        holder.tvLastLoginTime.setText(holder.itemView.getResources().getString(R.string.last_login_time) + simpleDateFormat.format(lastLoginTime));
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the parent's layout params apply and
        // RecyclerView does the attaching.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device, parent, false);
        return new BaseViewHolder(view);
    }

    class BaseViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rlDeviceInfo;

        TextView tvDeviceName;
        TextView tvLocalDevice;
        GradientColorTextView tvUnbind;
        TextView tvLastLoginTime;

        /**
         * Updated on every bind, so the unbind listener set once in the constructor always reports
         * the item currently shown.
         */
        DeviceInfoDetailVO deviceInfoDetailVO;

        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
            rlDeviceInfo = itemView.findViewById(R.id.rl_device_info);

            tvDeviceName = itemView.findViewById(R.id.tv_device_name);
            tvLocalDevice = itemView.findViewById(R.id.tv_local_device);
            tvLastLoginTime = itemView.findViewById(R.id.tv_last_login_time);

            tvUnbind = itemView.findViewById(R.id.tv_unbind);
            tvUnbind.setOnClickListener(view -> {
                // With no listener supplied, unbind taps do nothing.
                if (onClickListener != null) {
                    onClickListener.unbindDevice(deviceInfoDetailVO);
                }
            });
        }
    }

    public interface OnClickListener {
        void unbindDevice(DeviceInfoDetailVO device);
    }
}
