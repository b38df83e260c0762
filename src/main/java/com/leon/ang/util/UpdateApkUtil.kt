/*
 * Fetches the latest app version from the server on the IO dispatcher and returns it only when it
 * is newer than the compiled-in version code, otherwise null.
 */
package com.leon.ang.util

import android.content.Context
import android.text.TextUtils
import com.leon.ang.core.exception.LeonClientException
import com.leon.ang.core.hex.IRequest
import com.leon.ang.core.hex.MsgType
import com.leon.ang.entity.vo.AppVersionConfigVO
import com.leon.ang.util.http.HttpUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object UpdateApkUtil {
    suspend fun checkUpdates(context: Context?): AppVersionConfigVO? =
        withContext(Dispatchers.IO) {
            val versionVo: AppVersionConfigVO
            try {
                // A LeonClientException yields null, but a null or wrongly typed response makes
                // the cast throw.
                versionVo = HttpUtil.httpPost(
                    context,
                    IRequest(MsgType.GET_LATEST_VERSION),
                    AppVersionConfigVO::class.java
                ) as AppVersionConfigVO
            } catch (e: LeonClientException) {
                //ignore
                return@withContext null
            }

            // Only report a version newer than the built-in version code
            if (!TextUtils.isEmpty(versionVo.version) && versionVo.version!!.toInt() > 20301) {
                // A non-numeric version makes toInt throw NumberFormatException out of
                // checkUpdates.
                return@withContext versionVo
            }
            return@withContext null
        }
}
