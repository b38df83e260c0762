package com.leon.ang.util

import android.content.Context
import android.content.Intent

/**
 * Broadcasts between the UI and the VPN service. The message code (BroadcastMsgConstants) goes in
 * the "key" extra and the text in "content". Both are limited to this app's package.
 */
object MessageUtil {

    fun sendMsg2Service(context: Context, what: Int, content: String) {
        sendMsg(context, "com.leon.ang.action.service", what, content)
    }

    fun sendMsg2UI(context: Context, what: Int, content: String) {
        sendMsg(context, "com.leon.ang.action.activity", what, content)
    }

    private fun sendMsg(context: Context, action: String, what: Int, content: String) {
        val intent = Intent(action)
        intent.setPackage(context.packageName)
        intent.putExtra("key", what)
        intent.putExtra("content", content)
        context.sendBroadcast(intent)
    }
}
