/*
 * Enumerates two modes, GAME_BOOST and VPN, whose getMode returns 0 and 1.
 */
package com.leon.ang.core.constant;

public enum VpnModeEnum {

    GAME_BOOST(0),

    VPN(1),

    ;
    private int mode ;

    private VpnModeEnum(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }
}
