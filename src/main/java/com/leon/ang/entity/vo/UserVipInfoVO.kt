/*
 * Holds a user's VIP and subscription state as a mutable response object that can be updated in
 * place from another user-info object or from a JSON object. Both update paths write the same
 * eight fields, while the purchaseWeek, purchaseMonth, purchaseYear and autoRenewing flags are
 * left untouched by either.
 */
package com.leon.ang.entity.vo

import com.leon.ang.core.hex.IResponse
import org.json.JSONException
import org.json.JSONObject

data class UserVipInfoVO(
    var userId: Long = 0,
    var userType: Int = 3,
    var bindDeviceNum: Int = 0,
    var bindDeviceMax: Int = 0,
    var expireTime: Long = 0,
    var email: String? = null,
    var subscriptionStatus: Int = 0,
    var vipType: Int = 0,
    var purchaseWeek: Boolean = false,
    var purchaseMonth: Boolean = false,
    var purchaseYear: Boolean = false,
    var autoRenewing: Boolean = true
) : IResponse() {

    /**
     * Overwrites all eight fields from the source unconditionally, unlike the JSON path, which
     * skips absent keys.
     */
    fun refreshUserVipInfo(userBaseInfoVO: UserBaseInfoVO) {
        userId = userBaseInfoVO.userId
        userType = userBaseInfoVO.userType
        bindDeviceNum = userBaseInfoVO.bindDeviceNum
        bindDeviceMax = userBaseInfoVO.bindDeviceMax
        expireTime = userBaseInfoVO.expireTime
        email = userBaseInfoVO.email
        subscriptionStatus = userBaseInfoVO.subscriptionStatus
        vipType = userBaseInfoVO.vipType
    }

    /**
     * Partial update: only keys present in the JSON replace fields, and missing keys keep their
     * current values, so {"vipType":2} changes vipType alone.
     */
    fun refreshUserVipInfo(jsonObject: JSONObject) {
        try {
            if (jsonObject.has("userId")) {
                userId = jsonObject.getLong("userId")
            }
            if (jsonObject.has("userType")) {
                userType = jsonObject.getInt("userType")
            }
            if (jsonObject.has("bindDeviceNum")) {
                bindDeviceNum = jsonObject.getInt("bindDeviceNum")
            }
            if (jsonObject.has("bindDeviceMax")) {
                bindDeviceMax = jsonObject.getInt("bindDeviceMax")
            }
            if (jsonObject.has("expireTime")) {
                expireTime = jsonObject.getLong("expireTime")
            }
            if (jsonObject.has("email")) {
                email = jsonObject.getString("email")
            }
            if (jsonObject.has("subscriptionStatus")) {
                subscriptionStatus = jsonObject.getInt("subscriptionStatus")
            }
            if (jsonObject.has("vipType")) {
                vipType = jsonObject.getInt("vipType")
            }
        } catch (e: JSONException) {
            // A value of the wrong type stops the remaining assignments, so fields set earlier in
            // the sequence stay updated while later ones keep their old values.
            e.printStackTrace()
        }
    }
}
