/*
 * Persists app state in an MMKV store opened by init. Primitive values and string sets go through
 * the set and get overloads, while user, VIP, product, update and selected-server records are
 * turned into JSON with Gson under fixed keys and parsed back on read. Until init has run,
 * mainStorage is null, so every write through it is silently dropped and reads return their
 * defaults, false or null. Readers treat a missing or blank JSON string as absent and return null,
 * except getUserVipInfo, which returns an empty UserVipInfoVO. The private list helpers use the
 * default MMKV instance instead, with one JSON entry per index beside a size counter.
 */
package com.leon.ang.util

import android.content.Context
import android.text.TextUtils

import com.google.gson.Gson
import com.leon.ang.entity.bean.ProxyServerBean
import com.leon.ang.entity.vo.AppVersionConfigVO
import com.leon.ang.entity.vo.CacheProductInfoVO
import com.leon.ang.entity.vo.ServerInfoVO
import com.leon.ang.entity.vo.UserBaseInfoVO
import com.leon.ang.entity.vo.UserLoginInfoVO
import com.leon.ang.entity.vo.UserVipInfoVO
import com.tencent.mmkv.MMKV

import java.util.Locale

object CacheUtil {

    /**
     * Null until init runs; every public accessor reaches it through a safe call, so init must
     * come first for anything to persist.
     */
    private var mainStorage: MMKV? = null

    /**
     * decodeString gives null for a missing key, so the caller's default is returned; a stored
     * value is returned as is, even when blank.
     */
    fun getStr(key: String, default: String? = ""): String? {
        return mainStorage?.decodeString(key) ?: default
    }

    operator fun set(key: String?, value: String?) {
        mainStorage?.encode(key, value)
    }

    fun set(key: String?, default: Long) {
        mainStorage?.encode(key, default)
    }

    fun set(key: String?, default: Boolean) {
        mainStorage?.encode(key, default)
    }

    fun set(key: String?, default: Int) {
        mainStorage?.encode(key, default)
    }

    fun set(key: String?, value: Set<String>?) {
        mainStorage?.encode(key, value)
    }

    fun getLong(key: String?, default: Long): Long {
        return mainStorage?.decodeLong(key, default) ?: default
    }

    fun getInt(key: String?, default: Int): Int {
        return mainStorage?.decodeInt(key, default) ?: default
    }

    fun getBool(key: String, default: Boolean = false): Boolean {
        return mainStorage?.decodeBool(key, default) ?: false
    }

    /**
     * Passes an empty HashSet as the fallback, so a missing key gives an empty set once storage is
     * open; before init the result is null.
     */
    fun getStringSet(key: String?): Set<String>? {
        return mainStorage?.decodeStringSet(key, HashSet())
    }

    /**
     * Initializes MMKV for the context and opens the store with ID MAIN in multi-process mode, so
     * processes of the app share the same data. The returned Locale comes from Utils.getLocale and
     * plays no part in the storage setup.
     */
    fun init(context: Context): Locale {
        MMKV.initialize(context)
        mainStorage = MMKV.mmkvWithID("MAIN", MMKV.MULTI_PROCESS_MODE)
        return Utils.getLocale()
    }

    fun setUserVipInfo(userVipInfoVO: UserVipInfoVO?) {
        mainStorage?.encode("user_vip_info", Gson().toJson(userVipInfoVO))
    }

    /**
     * Besides the full JSON record, userId and loginToken are also copied into their own keys
     * through whichever set overload matches their types.
     */
    fun setUserInfo(userLoginInfoVO: UserLoginInfoVO) {
        mainStorage?.encode("user_info", Gson().toJson(userLoginInfoVO))
        set("user_id", userLoginInfoVO.userId)
        set("login_token", userLoginInfoVO.loginToken)
    }

    /** Now, never earlier than a now already seen, so turning the clock back doesn't undo an expiry. */
    fun getPersistentNow(): Long {
        // If the clock reads 1000 but 5000 was stored earlier, 5000 is returned and stored again,
        // so the stored value only moves forward.
        val now = maxOf(System.currentTimeMillis(), getLong("persistent_now", 0))
        set("persistent_now", now)
        return now
    }

    fun remove(key: String?) {
        mainStorage?.remove(key)
    }

    fun getUserVipInfo(): UserVipInfoVO? {
        val cacheStr = mainStorage?.decodeString("user_vip_info")
        // A missing or blank entry yields a fresh default object rather than null, so
        // refreshUserVipInfo always has a record to update.
        if (cacheStr == null || cacheStr.trim().length == 0) {
            return UserVipInfoVO()
        }
        return Gson().fromJson(cacheStr, UserVipInfoVO::class.java)
    }

    /**
     * Loads the cached record, merges the base info into it when one is given, then writes it
     * back; a null argument still rewrites the stored JSON unchanged.
     */
    fun refreshUserVipInfo(userBaseInfoVO: UserBaseInfoVO?): UserVipInfoVO? {
        val userVipInfo = getUserVipInfo()
        if (userBaseInfoVO != null && userVipInfo != null)
            userVipInfo.refreshUserVipInfo(userBaseInfoVO)
        mainStorage?.encode("user_vip_info", Gson().toJson(userVipInfo))
        return userVipInfo
    }

    fun getUserInfo(): UserLoginInfoVO? {
        val cacheStr = mainStorage?.decodeString("user_info")
        if (cacheStr == null || cacheStr.trim().length == 0) {
            return null
        }
        return Gson().fromJson(cacheStr, UserLoginInfoVO::class.java)
    }

    fun setAppUpdateInfo(updateInfo: AppVersionConfigVO?) {
        mainStorage?.encode("need_update", Gson().toJson(updateInfo))
    }

    fun setProductInfo(cacheProductInfoVO: CacheProductInfoVO?) {
        mainStorage?.encode("product_info", Gson().toJson(cacheProductInfoVO))
    }

    fun getProductInfo(): CacheProductInfoVO? {
        val cacheStr = mainStorage?.decodeString("product_info")
        if (cacheStr == null || cacheStr.trim().length == 0) {
            return null
        }
        return Gson().fromJson(cacheStr, CacheProductInfoVO::class.java)
    }

    fun getUpdateInfo(): AppVersionConfigVO? {
        val cacheStr = mainStorage?.decodeString("need_update")
        if (cacheStr == null || cacheStr.trim().length == 0) {
            return null
        }
        return Gson().fromJson(cacheStr, AppVersionConfigVO::class.java)
    }

    fun setSelectedVpnServer(proxyServerBean: ProxyServerBean?) {
        mainStorage?.encode("user_selected_server", Gson().toJson(proxyServerBean))
    }

    /**
     * The same JSON is parsed twice: once as ProxyServerBean, which is the value returned, and
     * once as ServerInfoVO for the transportType check.
     */
    fun getSelectedVpnServer(): ProxyServerBean? {
        val json = mainStorage?.decodeString("user_selected_server")
        if (json == null || json.trim().length == 0) return null
        val proxyServerBean = Gson().fromJson(json, ProxyServerBean::class.java)
        val serverInfoVO = Gson().fromJson(json, ServerInfoVO::class.java)
        if (proxyServerBean == null) {
            return null
        }
        if (TextUtils.isEmpty(serverInfoVO.transportType)) {
            serverInfoVO.transportType = "ws"
        }
        return proxyServerBean
    }

    /**
     * Stores entries under name plus index, with the count under name plus "size", in the default
     * MMKV instance rather than the MAIN store. A list longer than 20 loses its first element, and
     * this changes the caller's list.
     */
    private fun <T> setArray(list: ArrayList<T>?, name: String): Boolean {
        val sharedPreferences = MMKV.defaultMMKV()
        if (list == null || list.isEmpty()) {
            sharedPreferences.putInt(name + "size", 0)
            for (i in 0 until sharedPreferences.getInt(name + "size", 0)) {
                if (sharedPreferences.getString(name + i, null) != null) {
                    sharedPreferences.remove(name + i)
                }
            }
        } else {
            sharedPreferences.putInt("${name}size", list.size)
            if (list.size > 20) {
                list.removeAt(0)
            }
            for (i in list.indices) {
                sharedPreferences.remove(name + i)
                sharedPreferences.remove(Gson().toJson(list[i]))
                sharedPreferences.putString(name + i, Gson().toJson(list[i]))
            }
        }
        // commit comes from the SharedPreferences interface that MMKV implements, and its result
        // is passed back.
        return sharedPreferences.commit()
    }

    /**
     * Reads indices from 0 up to the stored size. Missing indices are skipped, and entries that
     * fail to parse are printed and dropped, so the result can be shorter than the size. The cast
     * to T is unchecked, so clazz must match T.
     */
    private fun <T> getArray(name: String, clazz: Class<*>): ArrayList<T>? {
        val sharedPreferences = MMKV.defaultMMKV()
        val arr: ArrayList<T> = arrayListOf()
        val size = sharedPreferences.getInt(name + "size", 0)
        for (i in 0 until size) {
            if (sharedPreferences.getString(name + i, null) != null) {
                try {
                    arr.add(Gson().fromJson(sharedPreferences.getString(name + i, null), clazz) as T)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return arr
    }


}
