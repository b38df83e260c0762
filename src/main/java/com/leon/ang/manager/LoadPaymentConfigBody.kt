/*
 * Fetches the payment configuration from the server and passes its non-empty config list to
 * PaymentManager.loadGoogleProductInfo; any failure ends in a toast instead of propagating.
 */
package com.leon.ang.manager

import android.content.Context
import com.leon.ang.core.exception.ExceptionCode
import com.leon.ang.core.exception.LeonClientException
import com.leon.ang.core.hex.IRequest
import com.leon.ang.core.hex.MsgType
import com.leon.ang.entity.vo.PaymentConfigVO
import com.leon.ang.util.ReportLogUtil
import com.leon.ang.util.ToastUtil
import com.leon.ang.util.http.HttpUtil

internal suspend fun loadPaymentConfigBody(context: Context) {
    try {
        // The cast throws if httpPost returns null or another type, and that lands in the generic
        // catch with code 1102.
        val configVO = HttpUtil.httpPost(context, IRequest(MsgType.PAYMENT_BASE_INFO), PaymentConfigVO::class.java) as PaymentConfigVO
        // An empty list is thrown as a client exception with code 1101, so it shows its own
        // message and is not reported.
        if (configVO.paymentConfigList.isEmpty()) {
            throw LeonClientException(ExceptionCode.LOAD_PAYMENT_CONFIG_FAIL, 1101)
        }
        PaymentManager.loadGoogleProductInfo(context, configVO.paymentConfigList)
    } catch (e: LeonClientException) {
        ToastUtil.showToast(context, e.getMsg(context))
    } catch (e: Exception) {
        e.printStackTrace()
        ReportLogUtil.reportException(context, e)
        ToastUtil.showErrorToast(context, LeonClientException(ExceptionCode.LOAD_PAYMENT_CONFIG_FAIL, 1102))
    }
}
