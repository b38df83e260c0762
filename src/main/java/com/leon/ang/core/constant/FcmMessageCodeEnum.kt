/*
 * Maps push message codes to title and text string resources; getEnum resolves a received code.
 */
package com.leon.ang.core.constant

import com.leon.ang.R

enum class FcmMessageCodeEnum(
    val code: Int,
    val titleResId: Int,
    val textResId: Int
) {
    ACCOUNT_LOGIN_IN_ANOTHER_MOBILE(
        1010,
        R.string.app_name,
        R.string.account_login_in_another_mobile
    ),
    VIP_EXPIRED(1011, R.string.app_name, R.string.vip_user_expire),
    DEVICE_UNBIND(1012, R.string.app_name, R.string.device_has_been_unbound),
    /**
     * A title of -1 is not a valid resource id, so check it before resolving it.
     */
    NETWORK_FLOW_LIMIT(1014, -1, R.string.flow_limit_notify_title);

    companion object {

        /**
         * Scans the entries in order and returns null when no code matches.
         */
        fun getEnum(code: Int): FcmMessageCodeEnum? {
            for (fmce in entries) {
                if (fmce.code == code) {
                    return fmce
                }
            }
            return null
        }
    }
}
