/*
 * Android package names for several apps, plus a store link prefix.
 */
package com.leon.ang.core.constant

object AppPackageName {
    const val WHATSAPP: String = "com.whatsapp"
    const val FACEBOOK: String = "com.facebook.katana"
    const val TWITTER: String = "com.twitter.android"
    const val TELEGRAM: String = "org.telegram.messenger"
    /**
     * A URI prefix, not a package name; an app id is appended after it.
     */
    const val GOOGLE_PLAY_SCORE: String = "market://details?id="
    const val GOOGLE_PLAY_STORE: String = "com.android.vending"
}
