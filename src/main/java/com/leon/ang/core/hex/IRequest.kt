package com.leon.ang.core.hex

import com.leon.ang.util.HexUtil
import com.leon.ang.util.encrypt.HmacPolicy
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * 请求基类: the message type (MsgType) picks the API path; the annotated fields of the subclass
 * are the request body, signed by generateSignature.
 */
open class IRequest @JvmOverloads constructor(private val msgType: Int = 0) {

    fun getMsgType(): Int = msgType

    /** The request writes nothing ahead of its fields; the factory is handed back as given. */
    fun getRequestStreamFactory(factory: RequestStreamFactory): RequestStreamFactory = factory

    /** HmacMD5 of the request's field bytes under the signing key, as 32 hex characters. */
    fun generateSignature(bytes: ByteArray): String {
        val mac = Mac.getInstance(HmacPolicy.HMAC_MD5.value())
        mac.init(SecretKeySpec(SIGN_KEY.toByteArray(), HmacPolicy.HMAC_MD5.value()))
        return HexUtil.getHex(mac.doFinal(bytes))
    }

    companion object {
        const val SIGN_KEY = "leon-request-sign"
    }
}
