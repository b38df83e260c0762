/*
 * Feeds a looping banner with a mix of plain banner items and native ads held in one list. Each
 * item's showType picks the holder kind: 0 gives a data-bound banner holder, and any other value
 * gives an ad holder filled from the item's NativeAd. New items are inserted at the front and the
 * whole banner is refreshed. Positions beyond the list size are mapped back into range by the
 * overridden position lookup.
 */
package com.leon.ang.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.leon.ang.R
import com.leon.ang.databinding.ItemBannerBinding
import com.leon.ang.databinding.ItemHomeNativeAdBinding
import com.leon.ang.entity.vo.BannerInfoVO

class BannerAdapter :
    com.youth.banner.adapter.BannerAdapter<BannerInfoVO, RecyclerView.ViewHolder>(
        ArrayList()
    ) {

    /**
     * Insert index used by addData, worked out again on each call.
     */
    private var adPosition: Int = 0
    val TYPE_NATIVE_AD = 1
    /**
     * Matched against showType; every other value is handled as an ad.
     */
    var TYPE_NORMAL = 0
        private set

    fun addData(data: BannerInfoVO?) {
        // getRealPosition(0) comes out as 0 for any list size: 0 is below a non-empty size, and an
        // empty list gives (0 - 0) % 3 = 0. The item therefore goes to the front.
        adPosition = getRealPosition(0)
        if (adPosition < 0) {
            adPosition = 0
        }
        mDatas.add(adPosition, data)
        notifyItemInserted(getRealPosition(0))
        notifyDataSetChanged()
    }

    fun removeData(position: Int) {
        // Indexes at or past the end are ignored, and nothing is removed.
        if (position >= mDatas.size) return
        mDatas.removeAt(position)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // The view type comes straight from the item's showType, which decides the holder created
        // in onCreateHolder.
        return getRealData(position).showType
    }

    override fun getRealPosition(position: Int): Int {
        // In-range positions pass through unchanged, and larger ones wrap by three. With 5 items,
        // position 7 gives (7 - 5) % 3 = 2 and position 9 gives 1.
        return if (position < mDatas.size) position else (position - mDatas.size) % 3
    }

    override fun getRealData(position: Int): BannerInfoVO {
        // The result of a wrapped position can only be below 3, so lists with fewer than three
        // items rely on the wrapped value staying in range.
        return mDatas[getRealPosition(position)] as BannerInfoVO
    }

    override fun onBindView(holder: RecyclerView.ViewHolder?, data: BannerInfoVO?, position: Int, size: Int) {
        when (holder?.itemViewType) {
            TYPE_NORMAL -> {
                (holder as NormalViewHolder).bind(data)
            }
            else -> {
                val nativeAd = data?.nativeAd
                // The holder cast matches the one onCreateHolder built for the same view type.
                populateNativeAdView(nativeAd, (holder as AdViewHolder).binding)
            }
        }
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_NORMAL) {
            // Uses data binding so the holder can bind the item through setBannerInfo.
            val binding: ItemBannerBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent?.context),
                R.layout.item_banner,
                parent,
                false
            )
            return NormalViewHolder(binding)
        }
        return AdViewHolder(
            ItemHomeNativeAdBinding.bind(
                LayoutInflater.from(parent?.context).inflate(
                    R.layout.item_home_native_ad, parent, false
                )
            )
        )
    }

    /**
     * Each asset view must be registered on the NativeAdView before setNativeAd, so the ads
     * library can map the ad's assets and clicks to them. A null ad returns early and leaves the
     * views as they were.
     */
    private fun populateNativeAdView(nativeAd: NativeAd?, unifiedAdBinding: ItemHomeNativeAdBinding) {
        if (nativeAd == null) {
            return
        }
        // Set the ad assets.
        val adView: NativeAdView = unifiedAdBinding.root
        val headline: TextView = unifiedAdBinding.adHeadline
        adView.headlineView = headline
        val button: Button = unifiedAdBinding.adCallToAction
        adView.callToActionView = button
        val icon: ImageFilterView = unifiedAdBinding.adAppIcon
        adView.iconView = icon
        val body: TextView = unifiedAdBinding.adBody
        adView.bodyView = body

        headline.text = nativeAd.headline

        // Optional assets are hidden when missing.
        body.run {
            // INVISIBLE keeps the space in the layout, unlike the icon below.
            if (nativeAd.body == null) {
                visibility = View.INVISIBLE
            } else {
                visibility = View.VISIBLE
                text = nativeAd.body
            }
        }

        button.run {
            if (nativeAd.callToAction == null) {
                visibility = View.INVISIBLE
            } else {
                visibility = View.VISIBLE
                text = nativeAd.callToAction
            }
        }

        icon.run {
            if (nativeAd.icon == null) {
                // GONE collapses the icon's space when the ad has no icon.
                visibility = View.GONE
            } else {
                setImageDrawable(nativeAd.icon?.drawable)
                visibility = View.VISIBLE
            }
        }

        // Registers the native ad with its populated view.
        adView.setNativeAd(nativeAd)
    }

    class AdViewHolder(val binding: ItemHomeNativeAdBinding) : RecyclerView.ViewHolder(binding.root)

    class NormalViewHolder(private val binding: ItemBannerBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * executePendingBindings applies the new item at once, so the recycled view does not show
         * the old item for a frame.
         */
        fun bind(item: BannerInfoVO?) {
            binding.apply {
                setBannerInfo(item)
                executePendingBindings()
            }
        }
    }

}
