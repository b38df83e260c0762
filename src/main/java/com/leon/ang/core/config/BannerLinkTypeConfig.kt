/*
 * Names each link_type code from the table above, 1 to 9, so branches on a banner's type compare
 * named constants instead of bare numbers.
 */
package com.leon.ang.core.config

/**
 * link_type:链接类型，1：app内打开链接，2：app内部跳转的固定页面，3：app内订阅界面(跟2基本一样，只是2是web，3是原生界面)，
 * 4：内嵌webview浏览器 ，5：调用外部浏览器 ，6：直接跳转谷歌商店的对应app的地址，7：分享链接，8:新人奖励页面
 *
 *  9:广告界面
 */
object BannerLinkTypeConfig {
     const val ACTIVITY = 1
     const val SUBSCRIBE_WEB_VIEW = 2
     const val RESUBSCRIBE = 3
     const val WEB_VIEW = 4
     const val OUT_LINK = 5
     const val GOOGLE_PLAY = 6
     const val SHARE = 7
     const val NEWCOMER_REWARDS = 8

     const val REWARD_AD = 9
}
