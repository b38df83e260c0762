/*
 * Shows the native ad held in NativeAdManager.dialogNative inside this fragment and lets the user
 * close it through a bus event. initData reads the current ad, inflates a separate ad layout,
 * fills it through populateNativeAdView and puts it into adContainer. initView wires the close
 * icon to onAdCloseClick, which posts true on the "native_ad_close" channel.
 */
package com.leon.ang.ui.fragment

import android.view.View
import android.widget.TextView

import com.google.android.gms.ads.nativead.NativeAd
import com.leon.ang.R
import com.leon.ang.admob.NativeAdManager
import com.leon.ang.databinding.DialogNativeAdBinding
import com.leon.ang.databinding.FragmentNativeAdBinding
import com.leon.ang.ui.base.BaseFragment
import com.leon.ang.util.LiveDataBus
import com.leon.ang.viewmodel.EmptyViewModel

/**
 * 原生广告弹窗
 */
class NativeAdFragment : BaseFragment<FragmentNativeAdBinding, EmptyViewModel>() {
    companion object {
        @JvmStatic
        fun onAdCloseClick(view: View) {
            LiveDataBus.with("native_ad_close").postValue(true)
        }
    }

    override fun getViewModel(): Class<EmptyViewModel> {
        return EmptyViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_native_ad
    }

    override fun initData() {
        // The value can be null if no ad is held. populateNativeAdView then returns early, and the
        // unfilled ad layout is still added to the container.
        val interstitialAd = NativeAdManager.dialogNative.value

        val unifiedAdBinding = DialogNativeAdBinding.inflate(layoutInflater)
        populateNativeAdView(interstitialAd, unifiedAdBinding)
        // Clearing the container first leaves only one ad view in it if initData runs more than
        // once.
        binding?.adContainer?.removeAllViews()
        binding?.adContainer?.addView(unifiedAdBinding.root)
    }

    private fun populateNativeAdView(nativeAd: NativeAd?, unifiedAdBinding: DialogNativeAdBinding) {
        nativeAd ?: return

        // Populate the Native Ad View
        unifiedAdBinding.apply {
            val adView = root
            // Each asset view is registered with the NativeAdView so the Mobile Ads SDK can link
            // it to the ad. setNativeAd at the end of this block must come after these
            // assignments.
            adView.mediaView = adMedia
            adView.headlineView = adHeadline
            adView.callToActionView = adCallToAction
            adView.iconView = adAppIcon
            adView.bodyView = adBody
            adView.starRatingView = adStars

            adView.headlineView?.let {
                (it as TextView).text = nativeAd.headline
            }

            // Missing optional assets are handled differently. Call-to-action, body and stars
            // become INVISIBLE and keep their space, while the icon becomes GONE and collapses.
            nativeAd.callToAction?.let {
                adCallToAction.visibility = View.VISIBLE
                adCallToAction.text = it
            } ?: run {
                adCallToAction.visibility = View.INVISIBLE
            }

            nativeAd.icon?.let {
                adAppIcon.setImageDrawable(it.drawable)
                adAppIcon.visibility = View.VISIBLE
            } ?: run {
                adAppIcon.visibility = View.GONE
            }

            nativeAd.body?.let {
                adBody.text = it
                adBody.visibility = View.VISIBLE
            } ?: run {
                adBody.visibility = View.INVISIBLE
            }

            nativeAd.starRating?.let {
                adStars.rating = it.toFloat()
                adStars.visibility = View.VISIBLE
            } ?: run {
                adStars.visibility = View.INVISIBLE
            }

            // The media content is set before setNativeAd, so the media view already holds it when
            // the ad is registered.
            adView.mediaView?.setMediaContent(nativeAd.mediaContent)

            // Tells the Google Mobile Ads SDK that the native ad view has been populated with this ad.
            adView.setNativeAd(nativeAd)
        }
    }

    override fun initView() {
        binding?.closeIcon?.setOnClickListener { onAdCloseClick(it) }
    }
}
