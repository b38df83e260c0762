/*
 * Foreground service that downloads one media file per start request, saves it to the device
 * gallery and then stops itself. onCreate posts the download notification and enters the
 * foreground; onStartCommand reads the "url" and "type" extras and starts downloadMedia on an IO
 * coroutine in the service's MainScope. The download callback either reports failure or passes the
 * response body to saveImageToGallery or saveVideoToGallery, which show a toast for the outcome.
 * After that the service leaves the foreground and stops, and onDestroy cancels the service's
 * scope.
 */
package com.leon.ang.service

import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.IBinder
import android.graphics.BitmapFactory
import android.provider.MediaStore

import com.leon.ang.LeonApplication
import com.leon.ang.R
import com.leon.ang.util.DownloadUtil
import com.leon.ang.util.ToastUtil
import com.leon.ang.util.helper.NotificationHelper

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.Response

class DownloadService : Service(), CoroutineScope by MainScope() {

    /**
     * Runs in the service's own scope, so the cancel() in onDestroy also cancels this coroutine.
     */
    private fun downloadMedia(url: String, type: String) = launch(Dispatchers.IO) {
        DownloadUtil.downloadFile(url, object : DownloadUtil.OnDownloadListener {
            override fun downloadFile(e: IOException) {
                ToastUtil.showToast(
                    this@DownloadService,
                    LeonApplication.instance.getString(R.string.download_fail)
                )
                // Passing true removes the download notification as the service leaves the
                // foreground.
                stopForeground(true)
                stopSelf()
            }

            override fun downloadSuccess(response: Response) {
                if (!response.isSuccessful) {
                    // Closing the unsuccessful response releases its connection before failure is
                    // reported.
                    response.close()
                    ToastUtil.showToast(
                        this@DownloadService,
                        LeonApplication.instance.getString(R.string.download_fail)
                    )
                    stopForeground(true)
                    stopSelf()
                    return
                }
                response.body?.let {
                    // Launch a coroutine to save the image or video to the gallery
                    MainScope().launch(Dispatchers.IO) {
                        // Any type other than "img" is saved as a video.
                        if (type == "img") {
                            saveImageToGallery(it.bytes())
                        } else {
                            saveVideoToGallery(it.byteStream())
                        }
                        // Stopping happens on the main thread, only after the save has finished.
                        withContext(Dispatchers.Main) {
                            stopForeground(true)
                            stopSelf()
                        }
                    }
                }

            }
        })
    }


    override fun onCreate() {
        super.onCreate()
        val builder = NotificationHelper.showDownloadNotification()
        // On API levels above TIRAMISU (33), startForeground is given the dataSync foreground
        // service type.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            startForeground(NotificationHelper.NOTIFICATION_DOWNLOAD_ID, builder!!.build(), ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        } else {
            startForeground(NotificationHelper.NOTIFICATION_DOWNLOAD_ID, builder?.build())
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A missing "url" extra becomes an empty string, and a missing "type" extra defaults to
        // "img".
        val url = intent?.getStringExtra("url") ?: ""
        val type = intent?.getStringExtra("type") ?: "img"
        downloadMedia(url, type)
        return super.onStartCommand(intent, flags, startId)
    }


    suspend fun saveImageToGallery(bytes: ByteArray) = withContext(Dispatchers.IO) {
        // decodeByteArray returns null if the bytes are not a decodable image; insertImage returns
        // the new item's URI string, or null if the insert fails.
        val imageBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        val url = MediaStore.Images.Media.insertImage(
            contentResolver,
            imageBitmap,
            "",
            ""
        )
        if (url != null) {
            // The scan broadcast asks the media scanner to index the newly inserted URI.
            sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(url)))
            ToastUtil.showToast(
                this@DownloadService,
                LeonApplication.instance.getString(R.string.download_success)
            )
        } else {
            ToastUtil.showToast(
                this@DownloadService,
                LeonApplication.instance.getString(R.string.download_fail)
            )
        }
    }

    suspend fun saveVideoToGallery(inputStream: InputStream) = withContext(Dispatchers.IO) {
        // The name is prefixed with the current milliseconds, so 123 gives
        // "123downloadedVideo.mp4" in the public Movies directory.
        val savePath = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES),
            "${System.currentTimeMillis()}downloadedVideo.mp4"
        )
        try {
            // The nested use blocks close both streams even when copyTo throws.
            inputStream.use { input ->
                val outputStream = FileOutputStream(savePath)
                outputStream.use { output ->
                    input.copyTo(output)
                }
            }
        } catch (e: IOException) {
            ToastUtil.showToast(
                this@DownloadService,
                LeonApplication.instance.getString(R.string.download_fail)
            )
            // Returning here skips the media scan when the copy failed.
            return@withContext
        }

        // Null MIME types let the scanner infer the type; the success toast is shown from the
        // scan-completed callback.
        MediaScannerConnection.scanFile(
            this@DownloadService,
            arrayOf(savePath.toString()),
            null
        ) { path, uri ->
            ToastUtil.showToast(
                this@DownloadService,
                LeonApplication.instance.getString(R.string.download_success)
            )
        }
    }
}
