/*
 * Asks the backend for the subscription state of one transaction, and checkOrderSuccess calls it
 * on every poll. The DTO takes the purchase token first and the transaction id second.
 */
package com.leon.ang.manager

import android.content.Context
import com.leon.ang.core.exception.LeonClientException
import com.leon.ang.entity.dto.UserSubscriptionDTO
import com.leon.ang.entity.vo.UserSubscriptionVO
import com.leon.ang.util.http.HttpUtil

/**
 * 获取用户订阅状态
 */
@Throws(LeonClientException::class)
suspend fun PaymentManager.getUserSubscription(
    context: Context,
    transactionId: String,
    thirdSubscriptionToken: String
): UserSubscriptionVO {
    val dto = UserSubscriptionDTO(thirdSubscriptionToken, transactionId)
    return HttpUtil.httpPost(context, dto, UserSubscriptionVO::class.java) as UserSubscriptionVO
}
