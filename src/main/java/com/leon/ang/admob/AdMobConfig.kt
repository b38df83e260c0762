/*
 * Ad unit IDs for each placement, read by the ad managers; AppOpenScreenAdManager chooses between
 * the second and third open-screen IDs using the device token.
 */
package com.leon.ang.admob

object AdMobConfig {
    val INSERT_UNIT_ID = "YOUR_INSERT_UNIT_ID"
    val OPEN_SCREEN_UNIT_ID = "YOUR_OPEN_SCREEN_UNIT_ID"
    val HOME_BANNER_NATIVE_ID = "YOUR_HOME_BANNER_NATIVE_ID"
    val PROXY_BANNER_ID = "YOUR_PROXY_BANNER_ID"
    val PROXY_NATIVE_ID = "YOUR_PROXY_NATIVE_ID"
    val HOME_BOTTOM_NATIVE_ID = "YOUR_HOME_BOTTOM_NATIVE_ID"
    val REWARD_ID = "YOUR_REWARD_ID"
    val DIALOG_NATIVE_ID = "YOUR_DIALOG_NATIVE_ID"
    val OPEN_SCREEN_UNIT_ID_2 = "YOUR_OPEN_SCREEN_UNIT_ID_2"
    val OPEN_SCREEN_UNIT_ID_3 = "YOUR_OPEN_SCREEN_UNIT_ID_3"


}
