// Stand-in for Google Mobile Ads (not served here): no ad ever fills.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
