/*
 * Sends a request object to the API and decodes the reply. httpPost serializes the request once to
 * compute a signature, then serializes it again behind that signature and posts the hex result to
 * API_HOST plus the path for its message type. The post goes through a shared OkHttpClient that
 * runs DomainInterceptor first and OkHttpRetryInterceptor inside it, so each host attempt is
 * retried before the next host is chosen. The JSON reply must carry code 0, and then its hex data
 * field is decoded into the requested class. setDomainList feeds backup domains to the shared
 * interceptor.
 */
package com.leon.ang.util.http

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.leon.ang.R
import com.leon.ang.core.exception.ExceptionCode
import com.leon.ang.core.exception.LeonClientException
import com.leon.ang.core.hex.IRequest
import com.leon.ang.core.hex.IResponse
import com.leon.ang.core.hex.MsgType
import com.leon.ang.core.hex.RequestStreamFactory
import com.leon.ang.core.hex.ResponseStreamFactory
import com.leon.ang.entity.bean.LoginInvalidBean
import com.leon.ang.util.CacheUtil
import com.leon.ang.util.LiveDataBus
import com.leon.ang.util.ReportLogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ConnectionPool
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.TimeUnit

object HttpUtil {

    const val TAG = "HttpUtil"

    /**
     * Base URL placed before every message path; DomainInterceptor may swap its host when the
     * request runs.
     */
    var API_HOST: String? = "https://webapi.backend.example"

    /**
     * Three retries starting at one second; OkHttpRetryInterceptor also caps retries at three on
     * its own.
     */
    private val okHttpRetryInterceptor: OkHttpRetryInterceptor =
        OkHttpRetryInterceptor.Builder()
            .executionCount(3)
            .retryInterval(1000L)
            .build()

    /**
     * One instance serves the whole client, so its fallback state is shared by every call; it is
     * seeded from the cached backup_domain_set.
     */
    private val domainInterceptor: DomainInterceptor =
        DomainInterceptor(CacheUtil.getStringSet("backup_domain_set"))

    val client: OkHttpClient = OkHttpClient.Builder()
        .retryOnConnectionFailure(true)
        .addInterceptor(domainInterceptor)
        .addInterceptor(okHttpRetryInterceptor)
        .connectionPool(ConnectionPool())
        .connectTimeout(3000, TimeUnit.MILLISECONDS)
        .readTimeout(10000, TimeUnit.MILLISECONDS)
        .build()

    /**
     * Passes no response class, so after a code 0 reply this returns null; callers use it only for
     * its errors and side effects.
     */
    suspend fun httpPost(context: Context?, payload: IRequest?): IResponse? =
        httpPost<IResponse>(context, payload, null)

    @Suppress("UNCHECKED_CAST")
    suspend fun <T> httpPost(
        context: Context?,
        payload: IRequest?,
        responseType: Class<T>? = null
    ): T? = withContext(Dispatchers.IO) {
        val responseClass = responseType
        val req = payload!!
        val path = MsgType.getUrl(req.getMsgType())
        // A message type with no path fails before any network work, with SERVER_ERROR detail 1.
        if (path.isNullOrEmpty()) {
            throw LeonClientException(ExceptionCode.SERVER_ERROR, 1)
        }
        val language = CacheUtil.getStr("pref_language", "en")
        // The token is sent only for message types that need a login check; all others send an
        // empty authorization header.
        val token = if (MsgType.ifNeedLoginCheck(req.getMsgType())) CacheUtil.getStr(
            "login_token"
        ) else ""
        // This first stream holds only the request fields and exists to produce the bytes that get
        // signed.
        val signStream = req.getRequestStreamFactory(RequestStreamFactory())
        try {
            signStream.writeRequestStream(req)
        } catch (e: IllegalAccessException) {
            throw LeonClientException(ExceptionCode.SERVER_ERROR, 2)
        }

        val signature = signStream.toBytes()?.let { req.generateSignature(it) }

        // The stream that is sent starts with the signature in a field 32 wide, followed by the
        // same request fields again.
        val hexStream = RequestStreamFactory()
        hexStream.writeString(signature, 32)
        req.getRequestStreamFactory(hexStream)
        try {
            hexStream.writeRequestStream(req)
        } catch (e: IllegalAccessException) {
            throw LeonClientException(ExceptionCode.SERVER_ERROR, 3)
        }

        val MEDIA_TYPE = "text/plain;charset=utf-8".toMediaType()
        val body: RequestBody = hexStream.getHexResponse().toRequestBody(MEDIA_TYPE)
        val request: Request = Request.Builder()
            .addHeader("authorization", token ?: "")
            .addHeader("language", language!!)
            .addHeader("Content-Type", "multipart/form-data")
            .post(body)
            .url(API_HOST + path)
            .build()
        var response: Response
        var jsonResponse: JsonObject? = null
        try {
            response = client.newCall(request).execute()
            // Any status other than 200 ends the call; this exception is caught by the
            // LeonClientException handler below and rethrown.
            if (response.code != 200) {
                response.close()
                throw LeonClientException(
                    ExceptionCode.HTTP_REQUEST_FAIL,
                    "http code=" + response.code
                )
            }
            jsonResponse = Gson().fromJson(response.body!!.string(), JsonObject::class.java)
            if (MsgType.ifPrintLog(req.getMsgType())) {
                val log = String.format(
                    "url=%s,requestParam=%s,response=%s",
                    request.url, req.toString(),
                    jsonResponse
                )
                Log.i(TAG, log)
            }
        } catch (e: IOException) {
            throw LeonClientException(ExceptionCode.HTTP_REQUEST_FAIL, 1053)
        } catch (ex: LeonClientException) {
            // Only TRY_RESERVE_HOST is swallowed here; it leaves jsonResponse null, which the
            // check below turns into SERVER_ERROR.
            jsonResponse = null
            if (ex.code != ExceptionCode.TRY_RESERVE_HOST.code) throw ex
        } catch (e: Exception) {
            ReportLogUtil.reportException(context, e)
            throw LeonClientException(ExceptionCode.HTTP_REQUEST_FAIL, 1054)
        }
        // A missing body or a missing code counts as an error, just like any non-zero code.
        val errCode = jsonResponse?.get("code")?.asInt
        if (errCode == null || errCode != 0) {

            //登录失效后请求接口，封装后通过LiveDataBus发送
            if (errCode == ExceptionCode.LOGIN_STATUS_EXPIRED.code) {
                // Login expiry is also broadcast on msg_login_status_invalid so that listeners can
                // react before the error is thrown.
                LiveDataBus.with("msg_login_status_invalid")
                    .postValue(
                        LoginInvalidBean(
                            -1,
                            context?.getString(R.string.login_status_expired_relogin)
                        )
                    )
            }

            Log.e(TAG, "server error = $jsonResponse")
            val message = jsonResponse?.get("message")?.asString
            // A non-zero code becomes the exception code and carries the server message; a missing
            // code falls back to SERVER_ERROR.
            throw if (errCode == null) LeonClientException(ExceptionCode.SERVER_ERROR, message)
            else LeonClientException(errCode, message)
        }
        // The data field holds a hex string that ResponseStreamFactory decodes into responseClass;
        // if there is no data field or no class, the result is null.
        if (responseClass != null && jsonResponse!!.has("data")) {
            val factory = ResponseStreamFactory()
            factory.readRequestHex(jsonResponse.get("data")?.asString)
            val entity = factory.responseDecode(responseClass)

            if (MsgType.ifPrintLog(req.getMsgType())) {
                Log.i(TAG, responseClass.simpleName + "=" + entity)
            }

            return@withContext entity as T?
        }

        null
    }

    fun setDomainList(domainSet: Set<String>?) {
        // A null set is ignored and the current backup list stays in place.
        if (domainSet == null) return
        domainInterceptor.setDomainList(domainSet)
    }

}
