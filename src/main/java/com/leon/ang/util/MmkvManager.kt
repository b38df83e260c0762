package com.leon.ang.util

import com.google.gson.Gson
import com.leon.ang.entity.dto.ServerConfig

/**
 * Server configs kept as JSON in the main store under the given key.
 */
object MmkvManager {

    /** Stores the config and returns the key it was stored under. */
    fun encodeServerConfig(key: String, config: ServerConfig): String {
        CacheUtil.set(key, Gson().toJson(config))
        return key
    }

    /** Null when nothing is stored under the key. */
    fun decodeServerConfig(key: String): ServerConfig? {
        val json = CacheUtil.getStr(key, null)
        if (json.isNullOrEmpty()) return null
        return Gson().fromJson(json, ServerConfig::class.java)
    }
}
