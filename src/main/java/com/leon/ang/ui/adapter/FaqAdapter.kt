/*
 * Displays FAQ entries, with each row bound directly to its UserFaqInfoVO so the layout's binding
 * expressions decide what appears. It has no click handling. setData replaces the list and redraws
 * all rows.
 */
package com.leon.ang.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.leon.ang.R
import com.leon.ang.databinding.ItemFaqBinding
import com.leon.ang.entity.vo.UserFaqInfoVO

class FaqAdapter : RecyclerView.Adapter<FaqAdapter.MyViewHolder>() {
    private val faqList: ArrayList<UserFaqInfoVO> = ArrayList()

    fun setData(list: List<UserFaqInfoVO>) {
        faqList.clear()
        faqList.addAll(list)
        notifyDataSetChanged()
    }

    class MyViewHolder(private val binding: ItemFaqBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: UserFaqInfoVO) {
            binding.faqInfo = item
            // Forces the bound values onto the views now rather than on the next frame, so a
            // recycled row does not briefly show the previous item's text.
            binding.executePendingBindings()
        }
    }

    override fun getItemCount(): Int {
        return faqList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(faqList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = DataBindingUtil.inflate<ItemFaqBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_faq,
            parent,
            false
        )
        return MyViewHolder(binding)
    }
}
