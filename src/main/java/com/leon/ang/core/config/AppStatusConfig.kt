package com.leon.ang.core.config

/**
 * APP 状态
 *
 * 0：审核中，
 * 1：已上架，
 * 2：已下架
 */
enum class AppStatusConfig(val code: Int) {
    /**
     * Ordinal equals code only while entries stay in this order.
     */
    EXAMINE(0),  //审核中
    HAVE_LAUNCHED(1),  //已上架
    WITHDRAW(2),//已下架
}
