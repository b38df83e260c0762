/*
 * Pairs each error with a numeric code and a string resource. LeonClientException copies both, and
 * its getMsg shows the resource text only when the id is above zero.
 */
package com.leon.ang.core.exception

import com.leon.ang.R

/**
 * code is the number stored in LeonClientException.code; resId is an Android string resource id or
 * -1.
 */
enum class ExceptionCode(val code: Int, val resId: Int) {
    SERVER_ERROR(1, R.string.server_error),
    IO_EXCEPTION(12, R.string.io_exception),

    /** 连接服务器失败后的尝试备用域名 */
    TRY_RESERVE_HOST(103, R.string.try_reserve_host),

    /** 连接服务器失败后的尝试备用域名, 且所有备用域名均已尝试完毕 */
    HOST_RUN_OUT(104, R.string.host_run_out),

    HTTP_REQUEST_FAIL(105, R.string.http_request_fail),

    /** 网络不可用 */
    NONE_NETWORK(106, R.string.none_network),

    /** 加载默认商品配置失败 */
    LOAD_PAYMENT_CONFIG_FAIL(110, R.string.load_payment_config_fail),

    /** 产生订单号失败 */
    CREATE_ORDER_FAIL(111, R.string.create_order_fail),

    /** 服务端处理支付流程失败 */
    CHECK_PAYMENT_FAIL(112, R.string.check_payment_fail),

    /** 非已下单/已订阅/已付款/已退款 */
    ORDER_STATUS_EXCEPTION(114, R.string.order_status_exception),

    /** 登录状态过期 */
    LOGIN_STATUS_EXPIRED(509, -1),

    /**
     * Entries with -1 have no resource text, so getMsg then shows only msg and any trace code.
     */
    LOCATION_BANNED(510, -1),
    SERVER_IS_FULL(517, R.string.server_full),
    REGISTER_FORBID_CHINA(534, -1),

    /** 谷歌支付：用户id不一致 */
    PURCHASE_USERID_DIFFERENCE(543, -1),

    /** 谷歌支付：已确认支付 */
    PURCHASE_ALREADY_CONFIRMED(544, -1),

    /** 谷歌支付：订单token已经被使用 */
    PURCHASE_TOKEN_HAVE_USED(546, -1),

    /** 谷歌支付：重复确认 */
    PURCHASE_REPEAT_ACKNOWLEDGE(548, -1),

    /** 用户的网络流量已用完 */
    NETWORK_FLOW_LIMIT(549, -1),
    SERVER_OFFLINE(565, R.string.server_offline),
}
