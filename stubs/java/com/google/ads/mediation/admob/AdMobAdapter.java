// Stand-in for Google Mobile Ads (not served here): no ad ever fills.
package com.google.ads.mediation.admob;

/** Only used as the key class of AdRequest.Builder.addNetworkExtrasBundle. */
public final class AdMobAdapter {
}
