package com.leon.ang.admob

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.leon.ang.manager.AppDataInfoManager
import com.leon.ang.util.CacheUtil

object NativeAdManager {
    private const val TAG = "NativeAdManager"

    /** The last native ad loaded for the dialog unit; NativeAdFragment shows it. */
    val dialogNative = MutableLiveData<NativeAd?>()

    /** The listener gets the ad with the placement tag it was asked for; a failed load is only logged. */
    fun loadAd(context: Context, adUnitId: String, type: String, listener: OnAdLoadedListener) {
        if (CacheUtil.getBool("is_vip", false) || !AppDataInfoManager.isAllowRequestAd) return
        val adLoader = AdLoader.Builder(context, adUnitId)
            .forNativeAd { nativeAd ->
                Log.d(TAG, "onNativeAdLoaded: $type")
                if (adUnitId == AdMobConfig.DIALOG_NATIVE_ID) dialogNative.postValue(nativeAd)
                listener.onLoaded(nativeAd, type)
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d(TAG, "onAdFailedToLoad: $type " + loadAdError.message)
                }
            })
            .build()
        adLoader.loadAd(AdManagerAdRequest.Builder().build())
    }

    interface OnAdLoadedListener {
        fun onLoaded(nativeAd: NativeAd, type: String)
    }
}
