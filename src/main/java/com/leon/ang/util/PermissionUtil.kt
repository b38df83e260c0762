/*
 * Requests the notification permission when it is missing and reports whether storage write access
 * is missing.
 */
package com.leon.ang.util

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionUtil {

	/**
	 * The result of the request is delivered to the activity's permission-result callback with
	 * this code.
	 */
	const val PERMISSION_REQUEST_CODE = 1001

	fun checkAndRequestPermissions(activity: Activity) {
		val permissionsToRequest = mutableListOf<String>()

		// 检查通知权限
		if (ContextCompat.checkSelfPermission(
				activity,
				Manifest.permission.POST_NOTIFICATIONS
			) != PackageManager.PERMISSION_GRANTED) {
			// The request is added only on Android 13 and later, where notifications need a
			// runtime grant; on older versions nothing is requested.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				permissionsToRequest.add(Manifest.permission.POST_NOTIFICATIONS)
			}
		}

		// 如果有未授予的权限，请求它们
		if (permissionsToRequest.isNotEmpty()) {
			ActivityCompat.requestPermissions(
				activity,
				permissionsToRequest.toTypedArray(),
				PERMISSION_REQUEST_CODE
			)
		}
	}

	/**
	 * Returns true when WRITE_EXTERNAL_STORAGE is not granted, and false when it is granted.
	 */
	fun checkWritePermission(activity: Activity): Boolean {
		return ContextCompat.checkSelfPermission(
			activity,
			Manifest.permission.WRITE_EXTERNAL_STORAGE
		) != PackageManager.PERMISSION_GRANTED
	}
}
