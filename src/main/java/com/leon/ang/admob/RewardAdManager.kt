package com.leon.ang.admob

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.leon.ang.manager.AppDataInfoManager
import com.leon.ang.util.CacheUtil

object RewardAdManager {
    private const val TAG = "RewardAdManager"

    /** Loads a rewarded ad and shows it; the reward's type carries the minutes it grants. */
    fun showRewardAd(activity: Activity?, listener: OnRewardShowListener) {
        if (activity == null || CacheUtil.getBool("is_vip", false) || !AppDataInfoManager.isAllowRequestAd) {
            listener.onNoAd()
            return
        }
        val request = AdManagerAdRequest.Builder().build()
        RewardedAd.load(activity, AdMobConfig.REWARD_ID, request,
            object : RewardedAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedAd) {
                    Log.d(TAG, "onAdLoaded.")
                    if (activity.isDestroyed) {
                        listener.onNoAd()
                        return
                    }
                    ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            Log.d(TAG, "onAdFailedToShowFullScreenContent: " + adError.message)
                            listener.onAdFailedToShowFullScreenContent()
                        }
                    }
                    ad.show(activity) { listener.onUserEarnedReward(it) }
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d(TAG, "onAdFailedToLoad: " + loadAdError.message)
                    listener.onNoAd()
                }
            })
    }

    interface OnRewardShowListener {
        fun onAdFailedToShowFullScreenContent()
        fun onNoAd()
        fun onUserEarnedReward(rewardItem: RewardItem)
    }
}
