/*
 * Reloads Google product info through PaymentManager at most six times, waiting the shared
 * interval after each load and then doubling it.
 */
package com.leon.ang.manager

import android.content.Context
import com.leon.ang.entity.vo.PaymentBaseConfigVO
import kotlinx.coroutines.delay

internal object GoogleProductInfoRetry {

    suspend fun retry(context: Context, paymentBaseConfigVOList: MutableList<PaymentBaseConfigVO>) {
        // Post-increment compares the old count, so loads run for counts 0 through 5.
        if (PaymentManager.RETRY_TIME++ > 5) return
        PaymentManager.loadGoogleProductInfo(context, paymentBaseConfigVOList)

        delay(PaymentManager.reLoadGoogleInfoInterval)
        PaymentManager.reLoadGoogleInfoInterval *= 2
    }

}
