/*
 * Maps each numeric message code declared as a constant in MsgType to its request path, whether a
 * login state check applies and whether its traffic should be logged. The constants carry that
 * metadata as annotations. When the object is first used, its init block reflects over the
 * declared fields once and copies the annotation values into three maps keyed by code. The lookup
 * functions then read only those maps, so adding a message type means adding an annotated public
 * Int constant, with no other registration step. Each code value should be unique, because a later
 * field with the same value overwrites the earlier entries.
 */
package com.leon.ang.core.hex

import com.leon.ang.core.annotation.ApiUrl
import com.leon.ang.core.annotation.LoginStateCheck
import com.leon.ang.core.annotation.PrintLogCheck
import java.lang.reflect.Modifier

/**
 * 描述：消息头定义
 *
 */
object MsgType {

    /**
     * 一般用户登录
     */
    @ApiUrl("/api/client/login")
    @PrintLogCheck
    @LoginStateCheck(needCheck = false)
    const val ACCOUNT_LOGIN: Int = 0x02
    /**
     * 临时用户登录
     */
    @ApiUrl("/api/client/tour/login")
    @PrintLogCheck
    @LoginStateCheck(needCheck = false)
    const val TOUR_USER_LOGIN: Int = 0x01
    /**
     * 临时用户绑定至稳定用户
     */
    @PrintLogCheck
    @LoginStateCheck(needCheck = false)
    const val TOUR_BIND: Int = 0x03
    /**
     * 超时再登录
     */
    @ApiUrl("/api/client/cacheLogin")
    @PrintLogCheck
    @LoginStateCheck
    const val CACHE_LOGIN: Int = 0x04
    /**
     * 注册
     */
    @ApiUrl("/api/client/register")
    @PrintLogCheck
    @LoginStateCheck(needCheck = false)
    const val REGISTER: Int = 0x05
    /**
     * 找回密码
     */
    @ApiUrl("/api/client/retrievePassword")
    @LoginStateCheck(needCheck = false)
    const val RETRIEVE_PASSWORD = 0x06
    /**
     * 登出
     */
    @LoginStateCheck
    @ApiUrl("/api/client/logout")
    const val LOGOUT: Int = 0x07
    /**
     * 获取用户基本信息
     */
    @ApiUrl("/api/user/getBaseInfo")
    @PrintLogCheck
    @LoginStateCheck
    const val USER_BASE_INFO_URL: Int = 0x08
    /**
     * 获取设备列表
     */
    @LoginStateCheck
    @ApiUrl("/api/user/deviceInfo/list")
    const val DEVICE_INFO_LIST: Int = 0x09

    /**
     * 设备解绑
     */
    @LoginStateCheck
    @ApiUrl("/api/user/deviceInfo/unbind")
    const val DEVICE_UNBIND: Int = 0x29
    /**
     * 获取服务列表
     */
    @ApiUrl("/api/server/list")
    @PrintLogCheck
    @LoginStateCheck
    const val SERVER_LIST: Int = 0x10
    /**
     * 服务绑定
     */
    @ApiUrl("/api/server/bind")
    @PrintLogCheck
    @LoginStateCheck
    const val SERVER_BIND: Int = 0x11
    /**
     * 服务解绑
     */
    @ApiUrl("/api/server/unbind")
    @PrintLogCheck
    @LoginStateCheck
    const val SERVER_UNBIND: Int = 0x12
    /**
     * 服务器列表过滤
     */
    @ApiUrl("/api/server/game/list")
    @PrintLogCheck
    @LoginStateCheck
    const val FILTER_GAME_LIST: Int = 0x13
    /**
     *意见反馈详情
     */
    @LoginStateCheck
    @ApiUrl("/api/support/submitAdviceInfo")
    const val SUBMIT_ADVICE: Int = 0x20
    /**
     * FAQ（常见问题解答）列表
     */
    @LoginStateCheck(needCheck = false)
    @ApiUrl("/api/support/faq/list")
    const val FAQ_LIST: Int = 0x22
    /**
     * 参数配置
     */
    @LoginStateCheck(needCheck = false)
    @ApiUrl("/api/support/config/params")
    const val PARAMS_CONFIG: Int = 0x26
    /**
     * 异常信息上报
     */
    @LoginStateCheck(needCheck = false)
    @ApiUrl("/api/support/report/excp")
    const val EXCEPTION_REPORT: Int = 0x28
    /**
     * PING结果日志
     */
    @LoginStateCheck(needCheck = false)
    @ApiUrl("/api/support/report/pinglog")
    const val PING_RESULT_REPORT: Int = 0x2A
    /**
     * 计费基本配置信息
     */
    @LoginStateCheck
    @ApiUrl("/api/payment/getBaseInfo")
    const val PAYMENT_BASE_INFO: Int = 0x2B
    /**
     * 新手指导上报
     */
    @LoginStateCheck
    @ApiUrl("/api/user/guide/update")
    const val GUIDE_REPORT: Int = 0x27
    /**
     * 获取最新版本
     */
    @LoginStateCheck(needCheck = false)
    @ApiUrl("/api/support/appVersion/getLatest")
    const val GET_LATEST_VERSION: Int = 0x24
    /**
     *上报日志
     */
    @LoginStateCheck
    @ApiUrl("/api/support/report/log")
    const val REPORT_LOG: Int = 0x25
    /**
     * 触发邮件发送
     */
    @LoginStateCheck
    @ApiUrl("/api/client/sendEmail")
    const val EMAIL_SEND: Int = 0x30
    /**
     * 根据订单信息创建订单
     */
    @PrintLogCheck
    @LoginStateCheck
    @ApiUrl("/api/payment/createOrder")
    const val CREATE_PAYMENT_ORDER: Int = 0x31
    /**
     * 上报订单支付结果
     */
    @LoginStateCheck
    @ApiUrl("/api/payment/reportOrder")
    const val REPORT_PAYMENT_ORDER: Int = 0x32
    /**
     * 将即将到期的VIP重试上报至服务器
     */
    @LoginStateCheck
    const val REPORT_VIP_REMIND: Int = 0x33
    /**
     * 获取推广
     */
    @LoginStateCheck
    @ApiUrl("/api/user/promotion/get")
    const val GET_PROMOTION: Int = 0x34
    /**
     * 用户主动填写推广码
     */
    @LoginStateCheck
    @ApiUrl("/api/user/promotionCode/fillIn")
    const val FILL_IN_PROMOTION_CODE: Int = 0x35
    /**
     * 三方登录
     */
    @LoginStateCheck(needCheck = false)
    @PrintLogCheck
    @ApiUrl("/api/client/thirdParty/login")
    const val THIRD_PARTY_LOGIN_CODE: Int = 0x36
    /**
     * 安卓基础的国际化语言连接
     */
    @LoginStateCheck(needCheck = false)
    @ApiUrl("/api/i18n/listBaseContent")
    const val ANDROID_BASE_I18N_CONTENT: Int = 0x37
    /**
     * 恢复过期的VIP
     */
    @PrintLogCheck
    @LoginStateCheck
    @ApiUrl("/api/payment/recoverSubscription")
    const val RECOVER_SUBSCRIPTION: Int = 0x38
    /**
     * 获取用户订阅信息
     */
    @PrintLogCheck
    @LoginStateCheck
    @ApiUrl("/api/payment/getUserSubscription")
    const val GET_USER_SUBSCRIPTION: Int = 0x39
    /**
     * 查询系统基本配置
     */
    @ApiUrl("/api/client/getSystemConfig")
    @LoginStateCheck(needCheck = false)
    const val QUERY_SYSTEM_BASE_CONFIG: Int = 0x3A
    /**
     * 续订用户订阅
     */
    @PrintLogCheck
    @LoginStateCheck
    @ApiUrl("/api/payment/renewUserSubscription")
    const val RENEW_USER_SUBSCRIPTION: Int = 0x3B
    /**
     * 获取Banner列表信息
     */
    @PrintLogCheck
    @LoginStateCheck
    @ApiUrl("/api/promotion/listBannerInfo")
    const val BANNER_LIST: Int = 0x3C
    /**
     *查询浮窗菜单
     */
    @PrintLogCheck
    @LoginStateCheck
    @ApiUrl("/api/promotion/getFloatingInfo")
    const val FLOATING_INFO: Int = 0x3D
    /**
     *获取开屏信息
     */
    @PrintLogCheck
    @LoginStateCheck
    @ApiUrl("/api/promotion/getOpenScreen")
    const val OPEN_SCREEN: Int = 0x3E
    /**
     *用户主动填写邀请码   推广码
     */
    @PrintLogCheck
    @LoginStateCheck
    @ApiUrl("/api/user/recruitCode/fillIn")
    const val FILL_IN_RECRUIT_CODE: Int = 0x3F
    /**
     *查询产品标签
     */
    @ApiUrl("/api/payment/getProductOfferTag")
    @PrintLogCheck
    @LoginStateCheck
    const val GET_PRODUCT_OFFER_TAG: Int = 0x4C
    /**
     * 获取用户活动信息
     */
    @PrintLogCheck
    @LoginStateCheck
    @ApiUrl("/api/user/getUserActivityInfo")
    const val GET_USER_ACTIVITY_INFO: Int = 0x41
    /**
     *上报分享次数信息
     */
    @PrintLogCheck
    @LoginStateCheck
    @ApiUrl("/api/promotion/reportShareInfo")
    const val REPORT_SHARE: Int = 0x43
    /**
     *列举开屏信息
     */
    @PrintLogCheck
    @LoginStateCheck
    @ApiUrl("/api/promotion/listOpenScreen")
    const val LIST_OPEN_SCREEN: Int = 0x45
    /**
     *盲盒
     */
    @PrintLogCheck
    @LoginStateCheck
    @ApiUrl("/api/promotion/openBlindBox")
    const val OPEN_BLIND_BOX: Int = 0x44
    /**
     *创建升级订单
     */
    @ApiUrl("/api/payment/createUpgradeOrder")
    @PrintLogCheck
    @LoginStateCheck
    const val CREATE_UPGRADE_PAYMENT_ORDER: Int = 0x53
    /**
     *查询服务器信息
     */
    @PrintLogCheck
    @LoginStateCheck
    @ApiUrl("/api/server/get")
    const val GET_SERVER_INFO: Int = 0x42
    /**
     *查询服务列表
     */
    @PrintLogCheck
    @LoginStateCheck
    @ApiUrl("/api/server/listServerInfoV2")
    const val SERVER_LIST_V2: Int = 0x46
    /**
     *账号登陆 V2
     */
    @ApiUrl("/api/clientV2/login")
    @LoginStateCheck(needCheck = false)
    const val ACCOUNT_LOGIN_V2: Int = 0x48
    /**
     *临时登陆 V2
     */
    @PrintLogCheck
    @LoginStateCheck(needCheck = false)
    @ApiUrl("/api/clientV2/tour/login")
    const val TOUR_USER_LOGIN_V2: Int = 0x47
    /**
     *自动登陆 V2
     */
    @ApiUrl("/api/clientV2/cacheLogin")
    @PrintLogCheck
    @LoginStateCheck
    const val CACHE_LOGIN_V2: Int = 0x49
    /**
     *注册 V2
     */
    @ApiUrl("/api/clientV2/register")
    @LoginStateCheck(needCheck = false)
    const val REGISTER_V2: Int = 0x4A
    /**
     *三方账号登陆 V2
     */
    @LoginStateCheck(needCheck = false)
    @ApiUrl("/api/clientV2/thirdParty/login")
    const val THIRD_PARTY_LOGIN_V2: Int = 0x4B
    /**
     *列举活动信息
     */
    @LoginStateCheck
    @ApiUrl("/api/promotion/listActivityInfo")
    const val LIST_ACTIVITY_INFO: Int = 0x4E
    /**
     * 列举活动按钮数据
     */
    @LoginStateCheck(needCheck = false)
    @ApiUrl("/api/support/listButtonColumn")
    const val LIST_BUTTON_COLUMN: Int = 0x4D
    /**
     * 直播用时检测
     */
    @LoginStateCheck
    @ApiUrl("/api/user/getStreamUseCondition")
    const val GET_STREAM_USE_CONDITION: Int = 0x51
    /**
     * 上报观看时长信息
     */
    @LoginStateCheck
    @ApiUrl("/api/support/reportUseTimeDuration")
    const val REPORT_USE_TIME_DURATION: Int = 0x52

    var stateLoginCheck: HashMap<Int, Boolean> = hashMapOf()

    var printLog: HashMap<Int, Boolean> = hashMapOf()

    var urlMap: HashMap<Int, String> = hashMapOf()

    /**
     * Runs after the three map properties above are assigned, since Kotlin initializes an object's
     * properties and init blocks in source order. Moving this block above them would make it write
     * into fields that are not yet assigned.
     */
    init{
        // declaredFields returns only fields declared directly on this class, in no specified
        // order. So when two constants share a value, which one wins is not fixed.
        val fields = MsgType::class.java.declaredFields
        fields.forEach {
            // Constants declared with const val are public static final fields, so this filter
            // selects them. Private, non-final or instance fields are ignored.
            if(Modifier.isFinal(it.modifiers) && Modifier.isStatic(it.modifiers) && Modifier.isPublic(it.modifiers)){
                // The object's singleton instance field also passes the modifier filter but has
                // type MsgType, so it is skipped here instead of being handed to getInt.
                if(it.type == MsgType::class.java) return@forEach
                // Each annotation is looked up on the field itself. When a constant lacks one, the
                // result is null and the matching default below applies.
                val stateCheck = it.getAnnotation(LoginStateCheck::class.java)
                val log = it.getAnnotation(PrintLogCheck::class.java)
                val url = it.getAnnotation(ApiUrl::class.java)
                // Lets getInt read the field even where reflection access checks would otherwise
                // refuse it.
                it.isAccessible = true
                try {
                    // For a static field, getInt ignores its object argument and returns the
                    // constant's value, e.g. 0x02 for ACCOUNT_LOGIN. It throws
                    // IllegalArgumentException for a public static final field that is not an int,
                    // and then nothing is written for that field.
                    val type = it.getInt(MsgType::class.java)
                    // A missing @LoginStateCheck counts as needing the check, so the stored value
                    // is false only when the annotation gives needCheck = false, as on TOUR_BIND
                    // (0x03).
                    stateLoginCheck[type] = stateCheck?.needCheck?: true
                    // printLog and urlMap are written only when their annotation is present,
                    // unlike stateLoginCheck, which gets an entry for every field read.
                    if(log != null) printLog[type] = log.needPrint
                    if(url != null) urlMap[type] = url.url
                } catch (e: IllegalArgumentException) {
                    // Failures are only printed, and the loop goes on with the next field. The
                    // failing field's code is left out of all three maps, so the lookups treat it
                    // like an undeclared code.
                    e.printStackTrace()
                } catch (e: IllegalAccessException) {
                    // Raised if access is still refused despite isAccessible, and handled the same
                    // way as a non-int field.
                    e.printStackTrace()
                }
            }
        }
    }

    fun getUrl(msgType: Int): String?{
        return urlMap[msgType]
    }

    fun ifNeedLoginCheck(msgType: Int): Boolean{
        return stateLoginCheck[msgType]?: false
    }

    fun ifPrintLog(msgType: Int): Boolean{
        return printLog[msgType]?: false
    }

}
