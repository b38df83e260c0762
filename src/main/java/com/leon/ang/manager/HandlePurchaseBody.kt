/*
 * Walks a batch of billing purchases: it acknowledges new ones, and for ones already acknowledged
 * it marks the matching week, month or year plan on the cached user VIP info, saves that info and
 * posts it on the "get_vip_state" LiveDataBus channel. Each purchase has its own try, so one
 * failure is reported and the loop moves on to the next.
 */
package com.leon.ang.manager

import android.content.Context
import com.android.billingclient.api.Purchase
import com.leon.ang.util.CacheUtil
import com.leon.ang.util.LiveDataBus
import com.leon.ang.util.ReportLogUtil

internal suspend fun handlePurchaseBody(purchases: List<Purchase>, context: Context) {
    for (purchase in purchases) {
        try {
                if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
                    continue
                }
            if (!purchase.isAcknowledged) {
                PaymentManager.acknowledgePurchase(context, purchase)
            } else {
                // 购买成功,获取商品信息缓存
                val productInfoVO = CacheUtil.getProductInfo() ?: continue
                val userVipInfo = CacheUtil.getUserVipInfo()
                val products = purchase.products
                // A purchase can hold several products; each id is compared against the three
                // cached ids, and ids that match none of them are ignored.
                for (product in products) {
                    if (product == productInfoVO.googleWeekProductId) {
                        userVipInfo?.purchaseWeek = true
                    } else if (product == productInfoVO.googleMonthProductId) {
                        userVipInfo?.purchaseMonth = true
                    } else if (product == productInfoVO.googleYearProductId) {
                        userVipInfo?.purchaseYear = true
                    }
                }
                userVipInfo?.autoRenewing = purchase.isAutoRenewing
                CacheUtil.setUserVipInfo(userVipInfo)
                // 发送购买成功通知
                LiveDataBus.with("get_vip_state").postValue(userVipInfo)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ReportLogUtil.reportException(context, e)
        }
    }
}
