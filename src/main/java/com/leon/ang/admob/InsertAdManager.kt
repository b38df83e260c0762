package com.leon.ang.admob

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.leon.ang.manager.AppDataInfoManager
import com.leon.ang.util.CacheUtil

object InsertAdManager {
    private const val TAG = "InsertAdManager"

    /**
     * Loads an interstitial and shows it. Every path ends in exactly one listener call, so the
     * caller's connect or disconnect always goes on.
     */
    fun showAd(activity: Activity?, listener: OnInsertShowListener) {
        if (activity == null || CacheUtil.getBool("is_vip", false) || !AppDataInfoManager.isAllowRequestAd) {
            listener.onNoAd()
            return
        }
        val request = AdManagerAdRequest.Builder().build()
        InterstitialAd.load(activity, AdMobConfig.INSERT_UNIT_ID, request,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    Log.d(TAG, "onAdLoaded.")
                    if (activity.isDestroyed) {
                        listener.onNoAd()
                        return
                    }
                    ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            Log.d(TAG, "onAdDismissedFullScreenContent.")
                            listener.onAdDismissedFullScreenContent()
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            Log.d(TAG, "onAdFailedToShowFullScreenContent: " + adError.message)
                            listener.onNoAd()
                        }
                    }
                    ad.show(activity)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d(TAG, "onAdFailedToLoad: " + loadAdError.message)
                    listener.onNoAd()
                }
            })
    }

    interface OnInsertShowListener {
        fun onAdDismissedFullScreenContent()
        fun onNoAd()
    }
}
