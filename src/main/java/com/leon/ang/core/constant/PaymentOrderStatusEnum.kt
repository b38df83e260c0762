/*
 * Order status codes 1 to 4, each with a Chinese description.
 */
package com.leon.ang.core.constant

enum class PaymentOrderStatusEnum(val code: Int, val message: String) {
    USER_ORDER(1, "用户已下单"),
    USER_SUBSCRIPTION(2, "用户已订阅"),
    USER_PAYMENT(3, "用户已付款"),
    USER_REFUND(4, "用户已退款"),
}
