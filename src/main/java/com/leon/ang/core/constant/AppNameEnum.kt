/*
 * Names three apps as enum constants with no attached values.
 */
package com.leon.ang.core.constant

enum class AppNameEnum {
    WhatsApp, Facebook, Telegram
}
