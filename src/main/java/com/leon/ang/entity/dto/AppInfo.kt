package com.leon.ang.entity.dto

import android.graphics.drawable.Drawable

//已安装app信息
data class AppInfo(
    val appName: String, //应用名称
    val packageName: String,
    val appIcon: Drawable,
    val isSystemApp: Boolean,
    var isSelected: Int
)
