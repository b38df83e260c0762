/*
 * Shows the user's devices as data-bound rows and highlights the row whose token matches the token
 * cached for this app. Unbind taps go to the single registered listener. setData replaces the
 * whole list and redraws every row. onCreateViewHolder inflates a row binding, and bind fills it
 * from one DeviceInfoDetailVO.
 */
package com.leon.ang.ui.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.leon.ang.LeonApplication
import com.leon.ang.R
import com.leon.ang.databinding.ItemDeviceBinding
import com.leon.ang.entity.vo.DeviceInfoDetailVO
import com.leon.ang.util.CacheUtil
import com.leon.ang.util.LocaleUtil
import com.leon.ang.util.Utils
import java.text.SimpleDateFormat
import java.util.Date

class DeviceAdapter : RecyclerView.Adapter<DeviceAdapter.MyViewHolder>() {
    private val deviceList: ArrayList<DeviceInfoDetailVO> = ArrayList()

    companion object {
        // Read once, when the companion is first used, so a token cached after that is not picked
        // up by this field.
        val deviceToken = CacheUtil.getStr("device_token")
        // One formatter is shared by all rows and uses the pattern and locale that were available
        // on first use.
        val simpleDateFormat = SimpleDateFormat(LocaleUtil.dateFormat, Utils.getLocale())
    }

    // Held by this adapter only. The most recent setOnItemClickListener call wins.
    private var onItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun unbindDevice(info: DeviceInfoDetailVO)
    }

    fun setData(list: List<DeviceInfoDetailVO>) {
        deviceList.clear()
        deviceList.addAll(list)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    inner class MyViewHolder(private val binding: ItemDeviceBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: DeviceInfoDetailVO) {
            // The device this app runs on is highlighted
            val isLocal = TextUtils.equals(deviceToken, item.deviceToken)
            // Only exact token equality marks a row as local, and the same flag picks the
            // background drawable below.
            binding.connected = isLocal
            if (isLocal) {
                binding.iconBackground = LeonApplication.instance.getDrawable(R.drawable.bg_device_item_local)
            } else {
                binding.iconBackground = LeonApplication.instance.getDrawable(R.drawable.bg_white_radius_10)
            }
            // For example, brand "Pixel" and model "7" give "Pixel 7".
            binding.deviceName = item.deviceBrand + " " + item.deviceModel
            // lastLoginTime is taken as milliseconds since the epoch, as Date(long) expects.
            val date = Date(item.lastLoginTime)
            binding.statusText =
                LeonApplication.instance.getString(R.string.last_login_time) + simpleDateFormat.format(date)
            // The listener is looked up when the tap happens, so one registered after binding
            // still receives it.
            binding.unbindButton.setOnClickListener {
                onItemClickListener?.unbindDevice(item)
            }
            binding.executePendingBindings()
        }
    }

    override fun getItemCount(): Int {
        return deviceList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(deviceList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = DataBindingUtil.inflate<ItemDeviceBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_device,
            parent,
            false
        )
        return MyViewHolder(binding)
    }
}
