/*
 * Shows an array of update-note strings as data-bound rows, one row per element. A null array
 * gives an empty list, and each row sets its content variable and applies it right away.
 */
package com.leon.ang.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.leon.ang.R
import com.leon.ang.databinding.ItemUpdateContentBinding

class UpdateContentViewAdapter(private val contentArray: Array<String>?) :
    RecyclerView.Adapter<UpdateContentViewAdapter.MyViewHolder>() {

    override fun getItemCount(): Int {
        // A null array counts as zero rows, so no bind is requested.
        return contentArray?.size ?: 0
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // position is always below the array size here, so get stays in range whenever the array
        // exists.
        holder.bind(contentArray?.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_update_content,
                parent,
                false
            )
        )
    }

    class MyViewHolder(private val binding: ItemUpdateContentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: String?
        ) {
            binding.content = item
            // Applies the text immediately, so a recycled row does not briefly show its previous
            // string.
            binding.executePendingBindings()
        }
    }
}
