/*
 * Lists languages as data-bound rows and reports a tapped row's position, not its LanguageBean, to
 * one listener. setData replaces the list and redraws all rows, so a reported position indexes
 * into the list passed last.
 */
package com.leon.ang.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.leon.ang.R
import com.leon.ang.databinding.ItemLanguageBinding
import com.leon.ang.entity.bean.LanguageBean

class LanguageAdapter : RecyclerView.Adapter<LanguageAdapter.MyViewHolder>() {
    private val dataList: ArrayList<LanguageBean> = ArrayList()

    interface OnItemClickListener {
        fun onSelectLanguage(position: Int)
    }

    /**
     * Held by this adapter only. The last setOnItemClickListener call replaces any earlier one.
     */
    private var onItemClickListener: OnItemClickListener? = null

    fun setData(list: List<LanguageBean>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    inner class MyViewHolder(private val binding: ItemLanguageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: LanguageBean) {
            // Only the bean is handed to the layout, and the binding expressions decide how a
            // language is shown.
            binding.language = item
            binding.executePendingBindings()
            itemView.setOnClickListener {
                // position is read when the tap happens rather than captured during bind. The
                // listener has to map it back to its own copy of the list.
                onItemClickListener?.onSelectLanguage(position)
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = DataBindingUtil.inflate<ItemLanguageBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_language,
            parent,
            false
        )
        return MyViewHolder(binding)
    }
}
