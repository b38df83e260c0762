/*
 * Adapts two library callbacks to static handlers. The native-ad callback passes first, second and
 * the loaded ad on, and the consent callback passes first and second. Which casts run depends on
 * which callback fires, so an instance has to be built with the pair that callback expects, or the
 * cast throws ClassCastException.
 */
package com.leon.ang.admob;

import android.app.Activity;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.ump.ConsentInformation;

// Shared callback: holds either an ad listener and a string, or an activity and a consent callback.
public final class AdLoadListener implements NativeAd.OnNativeAdLoadedListener, ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final Object first;
    public final Object second;

    public AdLoadListener(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdManager$loadAd$2.handleNativeAdLoaded((NativeAdManager.OnAdLoadedListener) first, (String) this.second, nativeAd);
    }

    @Override // com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener
    public final void onConsentInfoUpdateSuccess() {
        AdSettingsManager.onConsentInfoUpdated((Activity) first, (AdSettingsManager.OnAllowRequestAd) second);
    }
}
