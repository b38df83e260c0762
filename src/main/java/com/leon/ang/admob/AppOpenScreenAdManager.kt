/*
 * Loads and shows a single app-open ad. loadAd picks a unit ID from the cached device token, skips
 * loading for VIP users or when ads are disallowed, and stores the loaded ad. showAdIfAvailable
 * shows that ad once and clears it, so each new show needs another loadAd. The process-wide flags
 * isLoadingAd and isShowingAd block overlapping loads and repeated shows, and they are reset in
 * the SDK callbacks.
 */
package com.leon.ang.admob

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import cn.thinkingdata.analytics.TDAnalytics
import com.leon.ang.manager.AppDataInfoManager
import com.leon.ang.util.CacheUtil

object AppOpenScreenAdManager {
    /** Log tag. */
    private const val TAG = "AppOpenAdManager"

    /**
     * Holds at most one ad; set on load success and cleared once shown or when showing fails.
     */
    private var appOpenAd: AppOpenAd? = null


    private var isLoadingAd = false
    var isShowingAd = false


    fun loadAd(context: Context, listener: OnLoadedListener?) {
        if (isLoadingAd) return

        val token = CacheUtil.getStr("device_token")
        // Token hash parity picks the unit: hashCode 7 gives 7 % 2 = 1, so ID_3; -3 gives -1, also
        // ID_3; a missing token counts as 0, so ID_2.
        val openScreenUnitId =
            if ((token?.hashCode() ?: 0) % 2 == 0) AdMobConfig.OPEN_SCREEN_UNIT_ID_2 else AdMobConfig.OPEN_SCREEN_UNIT_ID_3

        // These checks come before isLoadingAd is set, so returning here leaves the flag false and
        // calls no listener.
        if (CacheUtil.getBool("is_vip", false) || !AppDataInfoManager.isAllowRequestAd) return
        isLoadingAd = true
        val request = AdManagerAdRequest.Builder().build()

        AppOpenAd.load(context, openScreenUnitId, request,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    Log.d(TAG, "onAdLoaded.")
                    appOpenAd = ad
                    isLoadingAd = false
                    listener?.onLoadedAdSuccess()
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d(TAG, "onAdFailedToLoad: " + loadAdError.message)
                    isLoadingAd = false
                    listener?.onLoadAdFail()
                }
            })
    }


    fun showAdIfAvailable(
        activity: Activity,
        onShowAdCompleteListener: OnShowAdCompleteListener?
    ) {


        // For VIP users this returns without calling the completion listener, unlike the no-ad
        // case below.
        if (CacheUtil.getBool("is_vip", false)) {
            Log.d(TAG, "is vip")
            return
        }
        // If the app open ad is already showing, do not show the ad again.
        if (isShowingAd) {
            Log.d(TAG, "The app open ad is already showing.")
            return
        }

        // If the app open ad is not available yet, invoke the callback.
        if (appOpenAd == null) {
            Log.d(TAG, "The app open ad is not ready yet.")
            // With no ad ready, the caller is told it is complete at once so its flow can
            // continue.
            onShowAdCompleteListener?.onShowAdComplete()
            return
        }

        Log.d(TAG, "Will show ad.")

        appOpenAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            /** Called when fullscreen content is dismissed. */
            override fun onAdDismissedFullScreenContent() {

                isShowingAd = false
                Log.d(TAG, "onAdDismissedFullScreenContent.")
                TDAnalytics.track("open_ad_done")
                onShowAdCompleteListener?.onShowAdComplete()
            }

            /** Called when fullscreen content failed to show. */
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                // Dropped so a later show does not retry an ad that failed.
                appOpenAd = null
                isShowingAd = false
                Log.d(TAG, "onAdFailedToShowFullScreenContent: " + adError.message)
                onShowAdCompleteListener?.onShowAdComplete()
            }

            /** Called when fullscreen content is shown.  */
            override fun onAdShowedFullScreenContent() {
                Log.d(TAG, "onAdShowedFullScreenContent.")
                // Cleared on show, not on dismissal; a call made during display is already
                // rejected by isShowingAd.
                appOpenAd = null
            }
        }
        // A destroyed activity returns with the ad kept, isShowingAd false and no listener call.
        if (activity.isDestroyed) {
            Log.d(TAG, "界面销毁了")
            return
        }
        // Set before show() so a call arriving while the ad opens is rejected.
        isShowingAd = true



        appOpenAd?.show(activity)
    }

    interface OnShowAdCompleteListener {
        fun onShowAdComplete()
    }

    interface OnLoadedListener {
        fun onLoadedAdSuccess()
        fun onLoadAdFail()
    }
}
