/*
 * Receives the Mobile Ads SDK's initialization-complete callback and passes its
 * InitializationStatus straight to StartActivity$checkEuropean$1$allowAd$1.onAdsInitialized,
 * holding no state.
 */
package com.leon.ang.ui;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class InitializationListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        StartActivity$checkEuropean$1$allowAd$1.onAdsInitialized(initializationStatus);
    }
}
