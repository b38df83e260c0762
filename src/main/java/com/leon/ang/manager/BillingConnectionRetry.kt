package com.leon.ang.manager

import kotlinx.coroutines.delay

internal object BillingConnectionRetry {

    suspend fun retry() {
        // 重连次数计时
        if (PaymentManager.count++ >= 10) return

        delay(PaymentManager.reconnectMilliseconds)

        PaymentManager.startGoogleBillingConnection()

        // Double the wait for the next attempt, capped at 3 minutes
        PaymentManager.reconnectMilliseconds *= 2
        // Example: 1000 ms doubles to 2000, 4000 and so on, then stays at 180000 ms.
        PaymentManager.reconnectMilliseconds = PaymentManager.reconnectMilliseconds.coerceAtMost(120000L + 60000L)
    }

}
