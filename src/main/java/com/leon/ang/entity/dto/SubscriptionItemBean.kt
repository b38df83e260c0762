/*
 * Holds a subscription's remarks, url and enabled flag; addedTime defaults to construction time in
 * milliseconds.
 */
package com.leon.ang.entity.dto

data class SubscriptionItemBean(

    var remarks: String = "",
    var url: String = "",
    var enabled: Boolean = true,
    val addedTime: Long = System.currentTimeMillis(),
)
