package com.leon.ang.core.config

/**
 *  i18n key 值
 */
object AndroidI18nKeyConfig {

    /**
     * upgrade 按钮
     */
    const val UPGRADE_BUTTON_TXT = "upgrade_button_txt"

    /**
     * 速度限制弹窗 标题
     */
    const val SPEED_LIMIT_TITLE = "speed_limit_title"

    /**
     * 速度限制弹窗 副标题
     */
    const val SPEED_LIMIT_SUB_TITLE = "speed_limit_sub_title"

    /**
     * 速度限制弹窗 按钮
     */
    const val SPEED_LIMIT_FILTER_BUTTON_TXT = "speed_limit_filter_button_txt"

    /**
     * VPN 时长优惠提示弹窗 标题
     */
    const val TIME_DURATION_LIMIT_TITLE = "time_duration_limit_title"

    /**
     * VPN 时长优惠提示弹窗 副标题
     */
    const val TIME_DURATION_LIMIT_SUB_TITLE = "time_duration_limit_sub_title"

    /**
     * vip用户已流量滤提示
     */
    const val FILTER_TITLE = "filter_title"

    /**
     * vip用户已流量滤提示语
     */
    const val FILTER_CONTENT = "filter_content"

    /**
     * 流量超限 标题
     */
    const val FLOW_LIMIT_TITLE = "flow_limit_title"

    /**
     * 流量超限 提示文案
     */
    const val FLOW_LIMIT_SUB_TITLE = "flow_limit_sub_title"

    /**
     * 流量超限 分流按钮 文案
     */
    const val FLOW_LIMIT_FILTER_BUTTON_TXT = "flow_limit_filter_button_txt"

    /**
     * VIP 提示弹窗 标题
     */
    const val VIP_TIPS_TITLE = "vip_tips_title"

    /**
     * VIP 提示弹窗 副标题
     */
    const val VIP_TIPS_SUB_TITLE = "vip_tips_sub_title"

    /**
     * VIP 提示弹窗 提示文案
     */
    const val VIP_TIPS_CONTENT = "vip_tips_content"

    /**
     * 复制 优惠码 提示
     */
    const val COPY_PROMOTION_CODE = "copy_promotion_code"

    /**
     * 论坛主题
     */
    const val FORUM_TITLE = "forum_title"

    /**
     *  开屏广告 标题
     */
    const val OPEN_SCREEN_TITLE = "open_screen_title"

    /**
     * 开屏广告 内容
     */
    const val OPEN_SCREEN_CONTENT = "open_screen_content"

    /**
     * 开屏广告 按钮
     */
    const val OPEN_SCREEN_BUTTON = "open_screen_button"

    /**
     * 反馈弹窗内容
     */
    const val FEEDBACK = "feedback"

    /**
     * 分享弹窗内容
     */
    const val ANDROID_SHARE_CONTENT = "android_share_content"

    /**
     * 分享成功toast弹窗内容
     */
    const val SHARE_TOAST_CONTENT = "share_toast_content"

    /**
     * 广告内插页弹窗 左侧按钮
     */
    const val TOAST_LEFT_BUTTON_CONTENT = "toastLeftButtonContent"

    /**
     * 广告内插页弹窗 右侧按钮
     */
    const val TOAST_RIGHT_BUTTON_CONTENT = "toastRightButtonContent"

    /**
     * 广告内插页弹窗 底部按钮
     */
    const val TOAST_BOTTOM_BUTTON_CONTENT = "toastBottomButtonContent"

    /**
     * 广告内插页弹窗 顶部按钮
     */
    const val TOAST_TOP_BUTTON_CONTENT = "toastTopButtonContent"

    /**
     * 广告内插页弹窗 左侧按钮（灰度测试）
     */
    const val TOAST_LEFT_BUTTON_CONTENT_GRAY_TEST = "toastLeftButtonContentGrayTest"


    /**
     * 选择服务器 --  左侧
     */
    const val CHOOSE_SERVICE_TIPS = "choose_service_tips"

    /**
     * 选择服务器 --  右侧
     */
    const val CHOOSE_SERVICE_INDEX = "choose_service_index"
}
