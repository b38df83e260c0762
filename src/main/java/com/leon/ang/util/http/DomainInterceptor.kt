/*
 * Rewrites a failed request to other hosts until one succeeds: first the original URL, then each
 * backup domain over HTTPS, then each backup domain's resolved address over plain HTTP, then each
 * CDN domain from DomainUtil. httpMode picks the stage (1, 2, then any other value for CDN) and
 * listIndex picks the entry within it. Both fields, and newDomain, live in the instance and
 * persist across intercept calls. intercept starts the fallback, tryRequest recurses through
 * newRequest, and each stage getter moves httpMode on and resets listIndex when its list runs out.
 */
package com.leon.ang.util.http

import cn.thinkingdata.analytics.TDAnalytics
import com.leon.ang.LeonApplication
import com.leon.ang.core.exception.ExceptionCode
import com.leon.ang.core.exception.LeonClientException
import com.leon.ang.manager.AppDataInfoManager
import com.leon.ang.util.DomainUtil
import com.leon.ang.util.NetworkUtil
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject

class DomainInterceptor(backupDomain: Set<String>?) : Interceptor {
    /**
     * Position in the current stage's list; tryRequest increments it after each failed attempt,
     * and a stage getter resets it to 0 when moving to the next stage.
     */
    private var listIndex = 0
    /**
     * Last backup domain chosen in stage 1; intercept sends later requests to it while httpMode is
     * still 1.
     */
    private var newDomain: String? = null
    private var httpMode = 0
    /**
     * Empty when no backup set is given; then stage 1 finds index 0 already past the end, moves to
     * stage 2, which does the same, and the CDN stage runs on that same call.
     */
    private var domainList: ArrayList<String> = if (backupDomain != null) {
        ArrayList(backupDomain)
    } else ArrayList()
    /**
     * Filled from the CDN setting only on the first CDN attempt, and used only to detect that
     * every CDN domain has been tried.
     */
    private var cdnDomainList = ArrayList<String>()

    /**
     * Closes the previous attempt's response before the next call so its connection is released;
     * returns null both for a null request and for any exception from the chain, which tryRequest
     * treats as a failed attempt.
     */
    private fun doRequest(chain: Interceptor.Chain, request: Request?, response: Response?): Response? {
        try {
            response?.close()
            if (request != null) {
                return chain.proceed(request)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    private fun getNewHttpCdnDomainRequest(request: Request): Request? {
        //尝试全部cdn回源，认为失败，或者cdn没有提供域名
        if (listIndex >= cdnDomainList.size && cdnDomainList.isNotEmpty()) {
            throw LeonClientException(ExceptionCode.HOST_RUN_OUT, 1042);
        }
        val cdnDomain = DomainUtil.getCdnBackupDomain(LeonApplication.instance)
        // An empty CDN setting is sent as an analytics event and ends the fallback with
        // HOST_RUN_OUT 1043.
        if (cdnDomain != null && cdnDomain.isEmpty()) {
            val jsonObject = JSONObject()
            jsonObject.put("backupDomainDownloadUrl", AppDataInfoManager.backupDomainDownloadUrl)
            jsonObject.put("reason", "cdn_analysis_fail");
            TDAnalytics.track("cdn_alerts", jsonObject);
            throw LeonClientException(ExceptionCode.HOST_RUN_OUT, 1043);
        }

        val cdnDomains = cdnDomain?.split(",");
        if (cdnDomainList.isEmpty()) {
            cdnDomainList.addAll(cdnDomains!!)
        }

        val realDomain = cdnDomains?.get(listIndex);
        try {
            // CDN hosts are reached over HTTPS on port 443, keeping the original path and query.
            val url = request.url.newBuilder()
                .scheme("https")
                .host(realDomain!!)
                .port(443)
                .build()
            return request.newBuilder()
                .url(url)
                .build()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    private fun getNewHttpIpRequest(request: Request): Request? {
        // 尝试全部IP直连,也认为失败
        if (listIndex >= domainList.size) {
            httpMode = 3
            listIndex = 0
            return newRequest(request)
        }
        val realDomain = domainList[listIndex]
        // A domain without an A record counts as a failed attempt, and tryRequest goes on.
        val resolveIp = DomainUtil.resolveIp(realDomain)
        val requestBuilder = request.newBuilder()
        // The resolved address becomes the host over plain HTTP on port 80, while the domain goes
        // into the Host header so the server can still route the request.
        val builder = request.url.newBuilder()
            .scheme("http")
        val url = builder
            .host(resolveIp ?: return null)
            .port(80)
            .build()
        return requestBuilder.header("Host", realDomain)
            .url(url)
            .build()
    }

    private fun getNewHttpRequest(request: Request): Request? {
        // 尝试全部域名，一个一直失败，认为域名已失效
        if (listIndex >= domainList.size) {
            httpMode = 2
            listIndex = 0
            return newRequest(request)
        }

        newDomain = domainList[listIndex]
        val url = request.url.newBuilder()
            .scheme("https")
            .host(newDomain!!)
            .port(443)
            .build()
        return request.newBuilder()
            .url(url)
            .build()
    }

    private fun newRequest(request: Request): Request? {
        return when (httpMode) {
            1 -> {
                getNewHttpRequest(request)
            }
            2 -> {
                getNewHttpIpRequest(request)
            }
            else -> {
                getNewHttpCdnDomainRequest(request)
            }
        }
    }

    /**
     * Each failure sends a cdn_request_fail event naming the tried host, advances listIndex and
     * recurses with the failed response, which doRequest then closes. Recursion ends only on a
     * successful response or when a stage getter throws, and in that case the pending response is
     * closed first.
     */
    private fun tryRequest(
        chain: Interceptor.Chain,
        originalRequest: Request,
        response: Response?
    ): Response? {
        val newRequest = try {
            newRequest(originalRequest)
        } catch (e: Exception) {
            response?.close()
            throw e
        }
        val result = doRequest(chain, newRequest, response)
        if (result != null && result.isSuccessful) {
            return result
        }

        val jsonObject = JSONObject()
        jsonObject.put("reason", "cdn_request_fail");
        jsonObject.put("cdnBackupDomain", newRequest?.url?.host);
        TDAnalytics.track("cdn_alerts", jsonObject);

        listIndex++
        return tryRequest(chain, originalRequest, result)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        // While stage 1 is active, requests go to the last chosen backup domain instead of the
        // host the caller built.
        if (httpMode == 1 && newDomain != null) {
            val url = request.url.newBuilder()
                .scheme("https")
                .host(newDomain!!)
                .port(443)
                .build()
            request = request.newBuilder()
                .url(url)
                .build()
        }

        var response: Response? = doRequest(chain, request, null)
        if (response == null || !response.isSuccessful) {
            // With no network at all, fallback cannot help, so the error is reported as
            // NONE_NETWORK instead of walking the host lists.
            if (NetworkUtil.ifNoneNetWorkState(LeonApplication.instance)) {
                response?.close()
                throw LeonClientException(ExceptionCode.NONE_NETWORK)
            }
            // Fallback runs only when AppDataInfoManager allows reserve hosts, and each fallback
            // restarts at stage 1.
            if (AppDataInfoManager.isOpenReserveHost) {
                httpMode = 1
                response = tryRequest(chain, request, response)
            } else {
                response?.close()
                throw LeonClientException(ExceptionCode.HTTP_REQUEST_FAIL, 1052);
            }
        }
        return response!!
    }

    /**
     * Replaces the backup list; listIndex and httpMode keep their values.
     */
    fun setDomainList(domainSet: Set<String>) {
        domainList = ArrayList(domainSet)
    }
}
