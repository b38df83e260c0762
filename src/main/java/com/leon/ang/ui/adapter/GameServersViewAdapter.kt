/*
 * Shows games as rows that can expand to list their proxy servers, and passes taps to one
 * listener. A row tap on a game with exactly one server selects that server at once. Any other row
 * tap calls chooseGame. The caller may then call expandItem, which flips isExpand and redraws, and
 * bind then inflates one child row per server.
 */
package com.leon.ang.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.leon.ang.R
import com.leon.ang.databinding.ItemGameChildBinding
import com.leon.ang.databinding.ItemProxyGameBinding
import com.leon.ang.entity.bean.ProxyServerBean
import com.leon.ang.entity.vo.GameInfoVO

class GameServersViewAdapter : RecyclerView.Adapter<GameServersViewAdapter.MyViewHolder>() {
    private val gameList: ArrayList<GameInfoVO> = ArrayList()

    interface OnItemClickListener {
        fun chooseGame(bean: GameInfoVO?)
        // isShowGameInfo defaults to false, and this adapter passes true only when a row tap picks
        // a game's single server.
        fun selectServer(bean: ProxyServerBean?, gameInfo: GameInfoVO, isShowGameInfo: Boolean = false)
    }

    /**
     * Held by this adapter only. The latest registration wins.
     */
    var listener: OnItemClickListener? = null

    fun setData(list: List<GameInfoVO>) {
        gameList.clear()
        gameList.addAll(list)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        listener = onItemClickListener
    }

    /**
     * A null bean changes nothing, but all rows are still redrawn.
     */
    fun expandItem(bean: GameInfoVO?) {
        bean?.apply {
            isExpand = !isExpand
        }
        notifyDataSetChanged()
    }

    inner class MyViewHolder(private val binding: ItemProxyGameBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: GameInfoVO) {
            binding.setGameInfo(item)
            if (item.isExpand) {
                // Cleared first because holders are recycled, and a rebind would otherwise add a
                // second set of server rows.
                binding.serverLayout.removeAllViews()
                item.proxyServer.forEach { bean ->
                    val serverItem = DataBindingUtil.inflate<ItemGameChildBinding>(
                        LayoutInflater.from(binding.root.context),
                        R.layout.item_game_child,
                        null,
                        false
                    )
                    serverItem.root.setOnClickListener {
                        // Uses the default isShowGameInfo of false, unlike a row tap on a
                        // single-server game.
                        listener?.selectServer(bean, item)
                    }
                    // The child was inflated without a parent, so this addView is what attaches it
                    // to the row.
                    binding.serverLayout.addView(serverItem.root)
                    serverItem.setProxyServer(bean)
                    serverItem.executePendingBindings()
                }
            }
            binding.executePendingBindings()
            itemView.setOnClickListener {
                // A game with a single server selects it directly
                if (item.proxyServer.size == 1) {
                    listener?.selectServer(item.proxyServer[0], item, true)
                } else {
                    listener?.chooseGame(item)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return gameList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(gameList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = DataBindingUtil.inflate<ItemProxyGameBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_proxy_game,
            parent,
            false
        )
        return MyViewHolder(binding)
    }
}
