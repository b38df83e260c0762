/*
 * Retries a call in place with growing pauses until it gets a successful response. intercept makes
 * one attempt, then loops while the result is missing or unsuccessful, sleeping retryInterval
 * doubled for each retry. doRequest closes each previous response before the next try. Builder
 * holds the settings, which the constructor copies.
 */
package com.leon.ang.util.http

import android.util.Log
import com.leon.ang.core.exception.ExceptionCode
import com.leon.ang.core.exception.LeonClientException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class OkHttpRetryInterceptor(builder: Builder) : Interceptor {
    private val LOG_TAG = "OkHttpRetryInterceptor"

    private var executionCount: Int = builder.executionCount//最大重试次数
    private val retryInterval: Long = builder.retryInterval//重试间隔

    /**
     * Any exception becomes a logged null, so a single failed attempt never ends the loop.
     */
    private fun doRequest(chain: Interceptor.Chain, request: Request, response: Response?): Response? {
        try {
            response?.close()
            return chain.proceed(request)
        } catch (e: Exception) {
            Log.i(
                LOG_TAG,
                e.javaClass.toString() + ":" + e.message + " host" + "=" + request.url.host
            )
            return null
        }

    }

    /**
     * Example: with 1000 ms, retries 0, 1 and 2 wait 1000, 2000 and 4000 ms.
     */
    private fun getRetryInterval(retryNum: Int): Long {
        //指数退避：每次重试间隔翻倍
        return retryInterval shl retryNum
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        var response = doRequest(chain, request, null)
        var retryNum = 0

        // retryNum < 3 caps the loop at three retries, four attempts in all, even when
        // executionCount is larger.
        while ((response == null || !response.isSuccessful) && retryNum <= executionCount && retryNum < 3) {

            val interval = getRetryInterval(retryNum)
            try {
                Thread.sleep(interval)
            } catch (e: InterruptedException) {
                // 如果线程在睡眠期间被中断，捕获异常并重新中断当前线程
                Thread.currentThread().interrupt()
                break // 退出循环（结束重试）
            }
            retryNum++
            response = doRequest(chain, request, response)
        }

        // After the loop an unsuccessful response is returned unchanged; only a missing one
        // becomes IO_EXCEPTION, which DomainInterceptor's doRequest catches as a failed attempt.
        if (response == null) {
            throw LeonClientException(ExceptionCode.IO_EXCEPTION)
        }

        return response
    }

    class Builder {
        /**
         * Defaults that apply when a setter is not called.
         */
        var executionCount = 3  //最大重试次数
        var retryInterval = 1000L  //重试间隔

        fun executionCount(executionCount: Int): Builder {
            this.executionCount = executionCount
            return this
        }

        fun retryInterval(retryInterval: Long): Builder {
            this.retryInterval = retryInterval
            return this
        }

        fun build(): OkHttpRetryInterceptor {
            return OkHttpRetryInterceptor(this)
        }
    }
}
