package com.leon.ang.core.hex

import com.leon.ang.core.annotation.FieldDef
import com.leon.ang.entity.dto.BlobDTO
import com.leon.ang.util.HexUtil
import com.leon.ang.util.ResponseDecodeUtil
import java.io.UnsupportedEncodingException
import java.nio.ByteBuffer

class RequestStreamFactory {

    private var m_byteBuf: ByteBuffer? = null

    /**
     * Flip makes the bytes written so far readable. A limit of 0 means nothing was written, which
     * gives an empty string.
     */
    fun getHexResponse(): String {
        m_byteBuf!!.flip()
        return if (m_byteBuf!!.limit() == 0) {
            ""
        } else {
            val bytes = ByteArray(m_byteBuf!!.limit())
            m_byteBuf!!.get(bytes)
            HexUtil.getHex(bytes)
        }
    }

    fun toBytes(): ByteArray? {
        m_byteBuf!!.flip()
        // An empty buffer gives null rather than an empty array.
        return if (m_byteBuf!!.limit() == 0) {
            null
        } else {
            val bytes = ByteArray(m_byteBuf!!.limit())
            m_byteBuf!!.get(bytes)
            bytes
        }
    }

    fun write(iIntBytes: IntArray) {
        for (b in iIntBytes) {
            writeInt(b)
        }
    }

    fun write(bytes: ByteArray?) {
        m_byteBuf!!.put(bytes)
    }

    fun writeInt(iInt: Int) {
        val bytes = ByteArray(4)

        var i = 0
        while (i < 4) {
            // The value is written little-endian, so 0x01020304 becomes 04 03 02 01.
            bytes[i] = (iInt shr i * 8 and 255).toByte()
            ++i
        }

        m_byteBuf!!.put(bytes)
    }

    fun writeLong(iLong: Long) {
        val bytes = ByteArray(8)

        var i = 0
        while (i < 8) {
            bytes[i] = (iLong shr i * 8 and 255).toByte()
            ++i
        }

        m_byteBuf!!.put(bytes)
    }

    @Throws(IllegalAccessException::class)
    fun writeRequestStream(iRequest: IRequest) {
        val clazz = iRequest.javaClass
        val fields = clazz.declaredFields
        // Fields are written in the order given by getOrderedField, with no separators, so that
        // order fixes the wire layout.
        val fieldList = ResponseDecodeUtil.getOrderedField(fields)

        for (field in fieldList) {
            val fieldClazz = field?.type
            field?.isAccessible = true
            if (fieldClazz == String::class.java) {
                val fd = field!!.getAnnotation(FieldDef::class.java)
                val o = field.get(iRequest)
                val msg = o?.toString() ?: ""
                // Strings take the fixed byte width from their FieldDef, and null becomes zero
                // padding.
                writeString(msg, fd.length)
            } else if (fieldClazz == Int::class.javaPrimitiveType || fieldClazz == Int::class.java) {
                val o = field?.get(iRequest) as Int?
                writeInt(o!!)
            } else if (fieldClazz == Long::class.javaPrimitiveType || fieldClazz == Long::class.java) {
                val o = field?.get(iRequest) as Long?
                writeLong(o!!)
            } else if (fieldClazz == MutableList::class.java) {
                val o = field!!.get(iRequest)

                val list = o as? List<*>
                if (list == null) {
                    // A list is written as a count followed by each element. A null list writes a
                    // count of 0.
                    writeInt(0)
                } else {
                    writeInt(list.size)
                    for (request in list) {
                        writeRequestStream(request as IRequest)
                    }
                }
            } else if (fieldClazz == BlobDTO::class.java) {
                val o = field!!.get(iRequest)

                val blobDTO = o as? BlobDTO
                // The blob is written as its length, then the blob padded or truncated to that
                // length.
                if (blobDTO == null || blobDTO.blobLength == 0) {
                    writeInt(0)
                } else {
                    writeInt(blobDTO.blobLength)
                    writeString(blobDTO.blobInfo, blobDTO.blobLength)
                }
            }
        }
    }

    init {
        // The capacity is fixed, so a put past 20480 bytes throws BufferOverflowException.
        m_byteBuf = ByteBuffer.allocate(20480)
    }

    fun writeString(msg: String?, iBytes: Int) {
        val bytes = ByteArray(iBytes)
        // A null or blank message leaves the field all zeros. For example, "ab" with width 4
        // becomes 61 62 00 00.
        if (msg != null && msg.trim().length > 0) {
            try {
                val msgBytes = msg.toByteArray(charset("UTF-8"))
                // Truncate to the fixed field width
                System.arraycopy(
                    msgBytes,
                    0,
                    bytes,
                    0,
                    if (msgBytes.size < iBytes) msgBytes.size else iBytes
                )
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
        }

        m_byteBuf!!.put(bytes)
    }
}
