/*
 * Int mode codes: VPN is 1 and GAME_BOOST is 0.
 */
package com.leon.ang.core.config

object VpnModeConfig {

    // vpn
    const val VPN = 1

    // 游戏加速
    const val GAME_BOOST = 0
}
