package com.leon.ang.util.encrypt

object ConfigureEncryptAndDecrypt {
    const val AES_ALGORITHM = "AES/CBC/PKCS5Padding"
    const val RSA_ALGORITHM = "RSA/ECB/PKCS1Padding"
    const val CHAR_ENCODING = "UTF-8"

    //AES是加密方式 CBC是工作模式 PKCS5Padding是填充模式
    // AES  is encryption algorithm
    // CBC  is cipher mode
    // PKCS5Padding  is padding mode
    //AES/CBC/PKCS5Padding
    const val AES_IV="if23759jdjkbhuwj"

}
