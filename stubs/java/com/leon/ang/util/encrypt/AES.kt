package com.leon.ang.util.encrypt

/**
 * Stand-in for the app's AES decryption of its hidden backup-domain asset lists
 * (util/DomainUtil.loadSet). By the project's rules those lists are neither shipped nor decoded
 * here: no line decrypts, so the lists read as empty and the app keeps its main host.
 */
object AES {
    fun decryptFromBase64(data: String?, key: String?): String? = null
}
