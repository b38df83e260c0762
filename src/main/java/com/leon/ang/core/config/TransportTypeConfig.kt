/*
 * Lowercase transport names: kcp, ws and quic.
 */
package com.leon.ang.core.config

object TransportTypeConfig {
     const val KCP = "kcp"
     const val WS = "ws"
    const val QUIC = "quic"
}
