package com.leon.ang.core.constant

enum class ShareButtonEnum {
    MENU
}
