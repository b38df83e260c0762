package com.leon.ang.entity.bean

/**
 * 弹窗参数bean
 * @param msg 窗口消息 必填
 * @param exitActivity 点击按钮及是否返回上一页
 */
data class AlertDialogBean(
    val msg: String,
    val exitActivity: Boolean = false
)
