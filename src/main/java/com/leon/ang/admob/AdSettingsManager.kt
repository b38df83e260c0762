/*
 * Runs the UMP consent flow. checkIsBelongEuropean requests a consent info update.
 * onConsentInfoUpdated then records in AppDataInfoManager whether privacy options are required,
 * and it either loads the consent form or answers at once. Every path ends by passing
 * canRequestAds() to the listener. consentInformation is set by checkIsBelongEuropean, so the
 * private handlers depend on that call having run first.
 */
package com.leon.ang.admob

import android.app.Activity
import android.util.Log
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.leon.ang.manager.AppDataInfoManager

object AdSettingsManager {
    private const val TAG = "AdSettingsManager"



    interface OnAllowRequestAd {
        fun allowAd(isAllow: Boolean)
    }


    /**
     * lateinit: reading it before checkIsBelongEuropean throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var consentInformation: ConsentInformation


    private fun onConsentFormError(ad: OnAllowRequestAd, formError: FormError) {
        Log.i(TAG, "errorCode-->${formError.errorCode} --- errorMessage-->${formError.message}")
        // Even on error the listener still gets canRequestAds(), which can reflect consent stored
        // in an earlier session.
        ad.allowAd(consentInformation.canRequestAds())
    }



    private fun onConsentInfoUpdated(activity: Activity, ad: OnAllowRequestAd) {
        // REQUIRED means a privacy options entry point must be offered, so the stored flag drives
        // whether that UI is visible.
        if (consentInformation.privacyOptionsRequirementStatus == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
            // 更新一个状态用于显示UI更新页面
            AppDataInfoManager.setVisibleEuropeanUpdate(true)
        } else {
            // 不用更新，直接隐藏掉
            AppDataInfoManager.setVisibleEuropeanUpdate(false)
        }
        //  可以加载表单
        if (consentInformation.isConsentFormAvailable) {
            loadAndShowConsentFormIfRequired(activity, ad)
        } else {
            ad.allowAd(consentInformation.canRequestAds())
        }
    }

    private fun loadAndShowConsentFormIfRequired(activity: Activity, ad: OnAllowRequestAd) {
        // The form error is ignored; whether the form was shown, skipped or failed, the answer is
        // canRequestAds() afterwards.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { _ ->
            ad.allowAd(consentInformation.canRequestAds())
        }
    }



    fun checkIsBelongEuropean(activity: Activity, listener: OnAllowRequestAd) {
        val params = ConsentRequestParameters
            .Builder()
            .build()
        // Stored in the shared field so both update callbacks read the same object.
        consentInformation = UserMessagingPlatform.getConsentInformation(activity)
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            { onConsentInfoUpdated(activity, listener) }, { onConsentFormError(listener, it) })
    }


}
