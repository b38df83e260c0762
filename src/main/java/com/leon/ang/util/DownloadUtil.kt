package com.leon.ang.util

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * Plain GET downloads. downloadFile blocks until the response headers arrive, so call it off the
 * main thread.
 */
object DownloadUtil {

    private val client = OkHttpClient()

    /**
     * The response is handed over open, whatever its status; the listener reads and closes it.
     * A failed request, or a url OkHttp can't parse (such as ""), goes to
     * OnDownloadListener.downloadFile instead.
     */
    fun downloadFile(url: String, listener: OnDownloadListener) {
        val response = try {
            client.newCall(Request.Builder().url(url).build()).execute()
        } catch (e: IllegalArgumentException) {
            listener.downloadFile(IOException(e))
            return
        } catch (e: IOException) {
            listener.downloadFile(e)
            return
        }
        listener.downloadSuccess(response)
    }

    interface OnDownloadListener {
        fun downloadSuccess(response: Response)
        fun downloadFile(e: IOException)
    }
}
