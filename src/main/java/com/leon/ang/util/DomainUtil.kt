/*
 * Finds fallback domains for the app's network calls from three sources: a JSON file downloaded
 * from a configurable URL, encrypted lists bundled in assets, and a DNS-over-HTTPS lookup.
 * getCdnBackupDomain reads the download URL from AppDataInfoManager and reuses the content cached
 * in CacheUtil while the URL's file name matches the cached one. Otherwise it calls
 * downloadBackupDomain, which saves the file through downloadFile and getFilePath, then decodes
 * and caches it. loadBackupDomain decrypts the asset lists for a region and hands them to
 * CacheUtil and HttpUtil, and the remaining helpers resolve a host to an IPv4 address and build
 * legal-page URLs.
 */
package com.leon.ang.util

import android.content.Context
import android.os.Environment
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import cn.thinkingdata.analytics.TDAnalytics
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.leon.ang.core.exception.ExceptionCode
import com.leon.ang.core.exception.LeonClientException
import com.leon.ang.entity.bean.CdnBackupDomainBean
import com.leon.ang.manager.AppDataInfoManager
import com.leon.ang.util.encrypt.AES
import com.leon.ang.util.http.HttpUtil
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.HashSet

object DomainUtil {

    /**
     * A var, so it can be swapped at runtime; resolveIp appends the host name directly, so the
     * value must end with the query parameter that takes the name.
     */
    var DNS_RESOLVE_URL =
        "https://8.8.8.8/resolve?type=A&name="


    /**
     * assets 中的域名文件存储的是多行经过加密的domain, 所以读取以后需要先解密
     */
     const val INTER_AES_KEY = "AES_KEY_16_BYTES"

    /**
     * 根据设备token计算一个稳定的下标, 取值范围为 [0, size)
     */
    private fun randomIndex(
        deviceToken: String, size: Int
    ): Int {
        var sum = 0
        // The character class also keeps parentheses, since they sit inside the brackets; only the
        // remaining ASCII characters are summed, so each byte is positive.
        val chs = deviceToken.replace(regex = "[^(\\dA-Za-z)]".toRegex(), replacement = "")
            .toByteArray()
        for (ch in chs) sum += ch.toInt()
        // Example: "ab-12" filters to "ab12", whose bytes sum to 97+98+49+50=294; with size 5 the
        // index is 294 % 5 = 4.
        val index = sum % size
        return when {
            index == 0 -> 0
            // Infix calls bind left to right, so this is ((sum xor size) shr 31 or 1) > 0, which
            // yields 1 when sum and size share a sign and -1 otherwise; a negative remainder is
            // shifted up by size into [0, size).
            sum xor size shr 31 or 1 > 0 -> index
            else -> index + size
        }
    }

    /**
     *  获取cdn中下载下来的备用域名
     */
    fun getCdnBackupDomain(context: Context?): String? {
        with(receiver = AppDataInfoManager) {
            // With no download URL configured, the cached file content is returned as is, without
            // any domain selection.
            if (TextUtils.isEmpty(backupDomainDownloadUrl)) return CacheUtil.getStr("cdn_backup_domain")

            // 解析出来文件名
            val lastIndexOf = backupDomainDownloadUrl.lastIndexOf("/")
            // Example: ".../domains_v3.json" gives "domains_v3.json"; a new name in the URL is
            // what triggers a fresh download.
            val fileName = backupDomainDownloadUrl.substring(lastIndexOf + 1)
            val cacheName = CacheUtil.getStr("cdn_file_name")
            val fileContent = if (fileName == cacheName) {
                CacheUtil.getStr("cdn_backup_domain")
            } else {
                downloadBackupDomain(context, fileName)
            }

            // An empty cache or a failed download and decode both end here with "" rather than
            // null.
            if (TextUtils.isEmpty(fileContent)) return ""

            val bean = Gson().fromJson(fileContent, CdnBackupDomainBean::class.java)
            val appOpenNum = CacheUtil.getInt("open_app_num", 0)
            // Choice order: before the first counted app open, the Jakarta domain; then VIP users
            // get the VIP domain; otherwise region 2 gets the non-Jakarta domain and every other
            // region, or no user info, gets the Jakarta domain.
            return if (appOpenNum < 1) {
                bean.jakartaWebDomain
            } else {
                if (CacheUtil.getBool("is_vip")) {
                    bean.vipWebDomain
                } else {
                    when (CacheUtil.getUserInfo()?.regionId) {
                        1 -> bean.jakartaWebDomain
                        2 -> bean.notJakartaWebDomain
                        else -> bean.jakartaWebDomain
                    }
                }
            }
        }
    }

    /**
     * 根据传入的文件名下载备用域名, 写入本地并缓存
     *
     */
    private fun downloadBackupDomain(context: Context?, fileName: String): String? {
        with(receiver = AppDataInfoManager) {
            val result =
                downloadFile(context, backupDomainDownloadUrl, fileName)

            // A failed download is only reported; reading still goes ahead and may pick up a file
            // with the same name left by an earlier run.
            if (!result) {
                val json = JSONObject()
                json.put("reason", "git_download_fail")
                json.put("backupDomainDownloadUrl", backupDomainDownloadUrl)
                TDAnalytics.track("cdn_alerts", json)
            }

            // Only the first line is read and Base64-decoded as UTF-8; any read or decode error
            // leaves content null.
            val body = File(getFilePath(context, fileName))
            var content: String? = null
            try {

                // 读取到的是一行base64编码字符串
                val line =
                    BufferedReader(InputStreamReader(FileInputStream(body)))
                        .use { it.readLine() }

                // 解码
                content = if (!line.isNullOrEmpty() && line.trim().isNotEmpty()) {
                    val decodeByteArray = Base64.decode(line, Base64.NO_WRAP)
                    String(decodeByteArray, Charsets.UTF_8)
                } else null

            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            // Content and file name are cached even when content is null, so the next call with
            // the same URL takes the cached branch and returns "" without downloading again.
            CacheUtil.set("cdn_backup_domain", content)
            CacheUtil.set("cdn_file_name", fileName)
            return content
        }
    }


    /**
     * 请求备用域名文件并写入到本地
     */
    private fun downloadFile(context: Context?, downloadUrl: String, fileName: String): Boolean {
        TDAnalytics.track("backup_domain_download")
        try {
            val url = URL(downloadUrl)
            val urlConnection: HttpURLConnection = url.openConnection() as HttpURLConnection
            // Only the connect step is bounded; reading the response has no timeout set here.
            urlConnection.connectTimeout = 5000
            // Asking for an uncompressed body keeps contentLength and the saved bytes equal to the
            // raw file.
            urlConnection.setRequestProperty("Accept-Encoding", "identity")
            urlConnection.requestMethod = "GET"
            val resultCode = urlConnection.responseCode
            // Only a 200 response writes a file and returns true; any other code falls through to
            // false.
            if (resultCode == HttpURLConnection.HTTP_OK) {
                Log.e("------->", "fileSize" + urlConnection.contentLength / 1024)

                //获取文件输入流
                val `is`: InputStream = urlConnection.inputStream
                try {
                    val file = File(getFilePath(context, fileName))
                    //如果有文件先删除
                    if (file.exists()) {
                        // The old copy is removed before writing, so a partial download replaces
                        // rather than appends to it.
                        file.delete()
                    }
                    FileOutputStream(file).use { fos ->
                        var len: Int
                        val arr = ByteArray(1024)

                        //while循环将输入流写入文件
                        while (`is`.read(arr).also { len = it } != -1) {
                            fos.write(arr, 0, len)
                        }
                        fos.flush()
                    }
                } finally {
                    // Closing and disconnecting here runs even when writing the file throws; that
                    // IOException is then caught below.
                    `is`.close()
                    urlConnection.disconnect()
                }
                return true
            }
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * 获取本地文件路径
     */
    private fun getFilePath(context: Context?, fileName: String): String {
        // getExternalFilesDir can return null, and a null context also yields null; Kotlin's
        // toString on null gives "null", so the path becomes "null/<fileName>".
        return context?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            .toString() + "/" + fileName
    }


    /**
     * 解析dns
     */
    fun resolveIp(hostName: String): String? {
        val url = "$DNS_RESOLVE_URL$hostName"
        val build: Request = Request.Builder().get().url(url).build()
        try {
            // The call is synchronous, so on Android this must run off the main thread.
            val response = OkHttpClient().newCall(build).execute()
            val res = response.body!!.string()
            if (TextUtils.isEmpty(res)) return null

            val rs: JsonObject = Gson().fromJson(
                res, JsonObject::class.java
            )
            // JSON errors such as a missing "type" or "data" field are not caught here and
            // propagate to the caller.
            if (rs["Answer"] == null) return null

            val data: JsonArray = rs["Answer"].asJsonArray
            if (data.isEmpty) return null

            data.forEach {
                // Returns the data of the first record of type 1, an IPv4 address record, skipping
                // any answer whose name is "internetpositif.id"; with no match the result is null.
                if (it.asJsonObject["type"].asInt == 1 &&
                    it.asJsonObject["name"].asString != "internetpositif.id"
                ) {
                    return it.asJsonObject["data"].asString
                }
            }

            return null
        } catch (ex: IOException) {
            // Only IOException is wrapped; it is rethrown as a LeonClientException with
            // ExceptionCode.IO_EXCEPTION.
            throw LeonClientException(ExceptionCode.IO_EXCEPTION, "ioexception:dns fail=${ex.message}")
        }
    }

    /**
     * 读取assets中得到的内置备用域名, 解密后保存到本地
     */
    fun loadBackupDomain(context: Context?, regionId: Int = 1) {
        // Region 1 uses the Jakarta files and any other value uses the non-Jakarta files.
        val domainSet = if (regionId == 1 ) loadSet(context, "inter_jakarta.txt")
        else loadSet(context, "inter_non_jakarta.txt")
        // An empty set, for example from a missing asset or a null context, leaves the previously
        // cached list and HttpUtil's list untouched.
        if (domainSet.isNotEmpty()) {
            CacheUtil.set("backup_domain_set", domainSet)
            HttpUtil.setDomainList(domainSet)
        }

        // The website domain is set once and then kept across later calls, even if the region
        // changes.
        if (TextUtils.isEmpty(CacheUtil.getStr("backup_website_domain"))) {
            val stringSet = if (regionId == 1) loadSet(context, "site_jakarta.txt")
            else loadSet(context, "site_non_jakarta.txt")
            if (stringSet.isNotEmpty()) {
                // The set is a HashSet, so this takes whichever element iteration yields first,
                // not the first line of the file.
                CacheUtil.set("backup_website_domain", stringSet.toTypedArray()[0])
            }
        }

    }

    /**
     * 从assets文件夹下读取每行base64编码过的域名, 解密之后保存到Set中
     */
    private fun loadSet(context: Context?, fileName: String): MutableSet<String> {
        val result: MutableSet<String> = HashSet()
        try {
            // With a null context the stream is null and the set stays empty; any exception is
            // swallowed and the lines read so far are returned.
            context?.assets?.open(fileName).use { inputStream ->
                if (inputStream == null) return@use

                // 逐行读取, base64解码后aes解密
                BufferedReader(InputStreamReader(inputStream)).use { bufferedReader ->
                    var line = bufferedReader.readLine()
                    while (line != null) {
                        // Lines whose decryption returns null are dropped, and duplicates collapse
                        // into one entry.
                        AES.decryptFromBase64(line, INTER_AES_KEY)?.let { result.add(it) }
                        line = bufferedReader.readLine()
                    }
                }
            }

        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
        return result
    }

    fun getTermsServiceUrl(language: String): String {
        // Only "in" is passed through; any other code, such as "id" or "fr", falls back to "en"
        // before being formatted into the configured path.
        val lang = when (language) {
            "in" -> {
                language
            } else -> {
                "en"
            }
        }

        return "https://vpn-site.example" + String.format(AppDataInfoManager.termsServiceUrl, lang)
    }

    fun getPrivacyPolicyUrl(language: String): String {
        val lang = when (language) {
            "in" -> {
                language
            } else -> {
                "en"
            }
        }
        return "https://vpn-site.example" + String.format(AppDataInfoManager.privacyPolicyUrl, lang)
    }
}
