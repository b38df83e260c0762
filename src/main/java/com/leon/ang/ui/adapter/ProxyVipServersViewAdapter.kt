/*
 * Lists proxy servers as data-bound rows. setData replaces the whole list, and a row is shown
 * checked when its serverType is 1. Tapping a row hands its ProxyServerBean to the current
 * listener.
 */
package com.leon.ang.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.leon.ang.R
import com.leon.ang.databinding.ItemRecyclerProxyServerBinding
import com.leon.ang.entity.bean.ProxyServerBean

class ProxyVipServersViewAdapter :
    RecyclerView.Adapter<ProxyVipServersViewAdapter.MyViewHolder>() {

    /**
     * Rows always pass their own non-null bean, though the parameter type allows null.
     */
    interface OnItemClickListener {
        fun selectServer(bean: ProxyServerBean?)
    }

    private val serverBeanList = ArrayList<ProxyServerBean>()

    override fun getItemCount(): Int = serverBeanList.size

    fun setData(list: List<ProxyServerBean>) {
        // Clearing then copying means later changes to the caller's list do not reach the adapter
        // until setData is called again.
        serverBeanList.clear()
        serverBeanList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * The listener belongs to this adapter instance.
     * The last setOnItemClickListener call wins.
     */
    var listener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        listener = onItemClickListener
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(serverBeanList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_recycler_proxy_server,
                parent,
                false
            )
        )
    }

    /**
     * Declared inner so the click handler can read the adapter's listener when the tap happens, so
     * a listener set after binding still applies.
     */
    inner class MyViewHolder(private val binding: ItemRecyclerProxyServerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: ProxyServerBean
        ) {
            binding.setProxyServer(item)
            // Only serverType 1 marks the row as checked.
            binding.setChecked(item.serverType == 1)
            binding.executePendingBindings()
            // Each bind replaces the click handler, so a recycled row never reports its previous
            // item.
            itemView.setOnClickListener {
                listener?.selectServer(item)
            }
        }
    }
}
