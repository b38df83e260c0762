package com.leon.ang.util

/**
 * Byte-to-hex encoding for request bodies and signatures.
 */
object HexUtil {

    private val DIGITS = "0123456789abcdef".toCharArray()

    /**
     * Two lowercase hex digits per byte, e.g. [0x0a, 0xff] gives "0aff".
     */
    fun getHex(bytes: ByteArray): String {
        val chars = CharArray(bytes.size * 2)
        for (i in bytes.indices) {
            val v = bytes[i].toInt() and 0xff
            chars[i * 2] = DIGITS[v ushr 4]
            chars[i * 2 + 1] = DIGITS[v and 0x0f]
        }
        return String(chars)
    }
}
