/*
 * Shows a banner of ActivityBaseInfoVO items, where each item is either a data-bound card or a
 * native ad card, chosen by the item's showType. getItemViewType reads showType through
 * getRealData, which maps the adapter position to an index in mDatas with getRealPosition.
 * onCreateHolder builds the matching holder for that type. onBindView then either binds the VO or
 * fills the ad view from the VO's nativeAd. addData and removeData edit mDatas directly and
 * refresh the whole adapter.
 */
package com.leon.ang.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.nativead.NativeAd
import com.leon.ang.R
import com.leon.ang.databinding.ItemMineBannerBinding
import com.leon.ang.databinding.ItemMineNativeAdBinding
import com.leon.ang.entity.vo.ActivityBaseInfoVO
import com.youth.banner.adapter.BannerAdapter

@Suppress("MemberVisibilityCanBePrivate")
class MineBannerAdapter : BannerAdapter<ActivityBaseInfoVO, RecyclerView.ViewHolder>(arrayListOf()) {
    /**
     * View type 0 selects the data-bound card. onCreateHolder and onBindView send every other
     * showType, including TYPE_NATIVE_AD, down the ad path.
     */
    var TYPE_NORMAL = 0
        private set
    val TYPE_NATIVE_AD = 1
    /**
     * Index in mDatas where addData inserts; it is reset to 0 before every insert.
     */
    private var adPosition = 0

    /**
     * viewType comes from getItemViewType, so it equals the item's showType. The false argument
     * leaves attaching the inflated view to the RecyclerView.
     */
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_NORMAL) {
            return NormalViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent?.context),
                    R.layout.item_mine_banner,
                    parent,
                    false
                )
            )
        } else {
            return AdViewHolder(
                ItemMineNativeAdBinding.inflate(
                    LayoutInflater.from(parent?.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindView(
        holder: RecyclerView.ViewHolder?,
        data: ActivityBaseInfoVO?,
        position: Int,
        size: Int
    ) {
        // Branching on the holder's own view type keeps each cast matched to the holder class that
        // onCreateHolder built for that type.
        if (holder?.itemViewType == TYPE_NORMAL) {
            (holder as NormalViewHolder).bind(data)
        } else {
            // Ad items carry their NativeAd inside the same VO as normal items.
            val nativeAd = data?.nativeAd
            populateNativeAdView(nativeAd, (holder as AdViewHolder).binding)
        }
    }

    /**
     * Registers the asset views with the NativeAdView root, fills them from the ad, and calls
     * setNativeAd last, after every asset view is registered and filled.
     */
    private fun populateNativeAdView(
        nativeAd: NativeAd?,
        unifiedAdBinding: ItemMineNativeAdBinding
    ) {
        // With no ad, the views are left exactly as they were before this bind.
        if (nativeAd == null) {
            return
        }


        val adView = unifiedAdBinding.root

        // Set the ad assets.
        val headlineView = unifiedAdBinding.adHeadline
        adView.headlineView = headlineView
        val callToActionView = unifiedAdBinding.adCallToAction
        adView.callToActionView = callToActionView
        val iconView = unifiedAdBinding.adAppIcon
        adView.iconView = iconView
        val advertiserView = unifiedAdBinding.adAdvertiser
        adView.advertiserView = advertiserView

        headlineView.text = nativeAd.headline

        // Optional assets are hidden when the ad does not provide them.
        if (nativeAd.callToAction == null) {
            // INVISIBLE keeps the button's layout space. Both branches set visibility because
            // recycled holders may carry state from a previous ad.
            callToActionView.visibility = View.INVISIBLE
        } else {
            callToActionView.visibility = View.VISIBLE
            callToActionView.text = nativeAd.callToAction
        }

        if (nativeAd.icon == null) {
            // GONE, unlike the other optional assets, collapses the icon's space in the layout.
            iconView.visibility = View.GONE
        } else {
            iconView
                .setImageDrawable(nativeAd.icon?.drawable)
            iconView.visibility = View.VISIBLE
        }

        if (nativeAd.advertiser == null) {
            advertiserView.visibility = View.INVISIBLE
        } else {
            advertiserView.text = nativeAd.advertiser
            advertiserView.visibility = View.VISIBLE
        }

        adView.setNativeAd(nativeAd)

    }

    /**
     * Routes every data lookup, including the view type, through getRealPosition so it reads the
     * data item behind the adapter position.
     */
    override fun getRealData(position: Int): ActivityBaseInfoVO {
        val realPosition = getRealPosition(position)
        return mDatas[realPosition]
    }

    override fun getItemViewType(position: Int): Int {
        // 0 gives the normal card; any other value gives the ad card.
        return getRealData(position).showType
    }


    /**
     * The item always lands at index 0, so existing items shift back by one. The full refresh
     * after the insert notice redraws every card.
     */
    fun addData(data: ActivityBaseInfoVO?) {
        // New items go to the front.
        adPosition = 0
        mDatas.add(adPosition, data)
        notifyItemInserted(getRealPosition(0))
        notifyDataSetChanged()
    }

    fun removeData(position: Int) {
        // position is an index into mDatas; indices at or past the end are ignored. A removal
        // shifts later items forward by one.
        if (position >= mDatas.size) return
        // This removes the item at the given index.
        mDatas.removeAt(position)
        notifyDataSetChanged()
    }

    class NormalViewHolder(private val binding: ItemMineBannerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ActivityBaseInfoVO?) {
            // Executing pending bindings at once makes the card show the new item before it is
            // laid out.
            binding.setActivityInfo(item)
            binding.executePendingBindings()
        }
    }

    /**
     * The binding is public so populateNativeAdView can reach the ad's asset views.
     */
    class AdViewHolder(val binding: ItemMineNativeAdBinding) :
        RecyclerView.ViewHolder(binding.root)
}
