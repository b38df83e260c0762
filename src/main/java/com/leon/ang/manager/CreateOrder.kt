/*
 * Creates a payment order on the backend and returns its transaction id, which createPaymentOrder
 * then passes to launchPay.
 */
package com.leon.ang.manager

import android.app.Activity
import android.text.TextUtils
import com.leon.ang.core.exception.ExceptionCode
import com.leon.ang.core.exception.LeonClientException
import com.leon.ang.entity.dto.CreatePaymentOrderDTO
import com.leon.ang.entity.vo.CreatePaymentOrderVO
import com.leon.ang.util.http.HttpUtil

/**
 * 创建订单
 * 返回订单id
 */
@Throws(LeonClientException::class)
suspend fun PaymentManager.createOrder(activity: Activity, productId: Long, offerTag: String?): String {
    val createPaymentOrderVO =
        HttpUtil.httpPost(
            activity,
            CreatePaymentOrderDTO(productId, offerTag),
            CreatePaymentOrderVO::class.java
        ) as CreatePaymentOrderVO
    // TextUtils.isEmpty treats null as empty too, so a missing or blank id fails here instead of
    // reaching the payment step.
    if (TextUtils.isEmpty(createPaymentOrderVO.transactionId)) {
        throw LeonClientException(ExceptionCode.CREATE_ORDER_FAIL, 1111)
    }
    return createPaymentOrderVO.transactionId
}
