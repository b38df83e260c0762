/*
 * Polls the backend after a payment callback until the order reports a subscribed or paid status,
 * and gives up after ten tries. Each try calls getUserSubscription, then waits for a back-off
 * taken from PaymentManager.getSleepTime.
 */
package com.leon.ang.manager

import android.content.Context
import com.leon.ang.R
import com.leon.ang.core.constant.PaymentOrderStatusEnum
import com.leon.ang.core.exception.ExceptionCode
import com.leon.ang.core.exception.LeonClientException
import com.leon.ang.entity.bean.PaymentStateBean
import com.leon.ang.util.LiveDataBus
import com.leon.ang.util.ReportLogUtil
import kotlinx.coroutines.delay

/**
 * 支付回调之后，获取用户订阅状态是否订阅成功
 * 返回支付成功与否
 */
@Throws(LeonClientException::class)
suspend fun checkOrderSuccess(
    context: Context,
    transactionId: String,
    purchaseToken: String
): Boolean {
    try {
        // At most ten attempts are made. The delay also runs after the last unsuccessful attempt,
        // before false is returned.
        for (i in 0 until 10) {
            val userSubscription =
                PaymentManager.getUserSubscription(context, transactionId, purchaseToken)
            if (userSubscription.status == PaymentOrderStatusEnum.USER_SUBSCRIPTION.code ||
                userSubscription.status == PaymentOrderStatusEnum.USER_PAYMENT.code
            ) {
                return true
            }
            delay(PaymentManager.getSleepTime(i + 1))
        }
    } catch (e: LeonClientException) {
        // Client exceptions pass through unchanged, so their own code is kept. Any other failure
        // is announced on payment_state, reported, and rethrown as ORDER_STATUS_EXCEPTION.
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
        LiveDataBus.with("payment_state")
            .postValue(PaymentStateBean(context.getString(R.string.order_status_exception)))
        ReportLogUtil.reportException(context, e)
        throw LeonClientException(ExceptionCode.ORDER_STATUS_EXCEPTION)
    }
    return false
}
