/*
 * Lists activity entries through data binding and reports a tapped entry to one external listener.
 * setData replaces the whole list and refreshes every row. Each bound row sets a click handler
 * that passes that row's item to the listener.
 */
package com.leon.ang.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.leon.ang.R
import com.leon.ang.databinding.ItemCenterBinding
import com.leon.ang.entity.vo.ActivityBaseInfoVO

class CenterAdapter : RecyclerView.Adapter<CenterAdapter.MyViewHolder>() {

    private val activityCenterList = arrayListOf<ActivityBaseInfoVO>()

    // Held by this adapter only; the inner holder reads it from its enclosing adapter.
    var listener: OnItemClickListener? = null

    /**
     * Callback for a tapped row, passed the item bound to it.
     */
    interface OnItemClickListener {
        fun selectServer(bean: ActivityBaseInfoVO?)
    }

    override fun getItemCount(): Int = activityCenterList.size

     /**
      * Declared inner so the click handler reads the adapter's current listener at tap time, and a
      * listener set after binding still applies.
      */
     inner class MyViewHolder(private val binding: ItemCenterBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ActivityBaseInfoVO) {
            binding.apply {
                activityBaseInfo = item
                executePendingBindings()
            }

            // Rebinding a recycled view replaces its earlier handler, so a tap always reports the
            // item bound last.
            itemView.setOnClickListener {
                listener?.selectServer(item)
            }
        }

    }

    /**
     * The list is cleared before copying in the new one, so an empty list empties the view, and
     * the full refresh redraws every row.
     */
    fun setData(list: List<ActivityBaseInfoVO>) {
        activityCenterList.clear()
        activityCenterList.addAll(list)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        listener = onItemClickListener
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The position indexes activityCenterList directly, because this adapter does not wrap
        // positions.
        holder.bind(activityCenterList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: ItemCenterBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_center,
            parent,
            false
        )
        return MyViewHolder(binding)

    }
}
