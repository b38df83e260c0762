/*
 * Lists app entries, each with a switch, and keeps a set of the package names whose switch is off.
 * The list and the set both live in the companion, so every instance of this adapter reads and
 * writes the same data. setData loads the list and merges in the given names. Switch taps then
 * update the item and the set.
 */
package com.leon.ang.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.collection.ArraySet
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.leon.ang.R
import com.leon.ang.databinding.ItemAppInfoBinding
import com.leon.ang.entity.dto.AppInfo
import com.leon.ang.util.CacheUtil

class FilterAdapter : RecyclerView.Adapter<FilterAdapter.MyViewHolder>() {
    companion object {
        val appInfoList: ArrayList<AppInfo> = ArrayList()
        val directAppList = ArraySet<String>()
    }

    fun setData(list: List<AppInfo>, directApps: Set<String>?) {
        appInfoList.clear()
        appInfoList.addAll(list)
        // A null directApps leaves the set as it was, and given names are added to what it already
        // holds.
        directApps?.let {
            directAppList.addAll(it)
        }
        notifyDataSetChanged()
    }

    class MyViewHolder(private val binding: ItemAppInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AppInfo) {
            binding.appInfo = item
            binding.executePendingBindings()
            // Example: tapping an item with isSelected 0 removes its package from the set, sets
            // isSelected to 1 and turns the switch on. A second tap reverses all three.
            binding.selectSwitch.setOnClickListener { view: View ->
                CacheUtil.set("filter_stage", 1)
                if (view.id == binding.selectSwitch.id) {
                    // Unchecked apps are kept in the direct list
                    if (item.isSelected == 0) {
                        directAppList.remove(item.packageName)
                        item.isSelected = 1
                        binding.selectSwitch.isChecked = true
                    } else {
                        directAppList.add(item.packageName)
                        item.isSelected = 0
                        binding.selectSwitch.isChecked = false
                    }
                }
            }
        }
    }

    fun getDirectList(): Set<String> {
        // Returned without copying, so later switch taps show up in a set the caller already
        // holds.
        return directAppList
    }

    override fun getItemCount(): Int {
        return appInfoList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(appInfoList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = DataBindingUtil.inflate<ItemAppInfoBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_app_info,
            parent,
            false
        )
        return MyViewHolder(binding)
    }
}
