package com.leon.ang.core.hex

import com.leon.ang.core.annotation.FieldDef
import com.leon.ang.util.ResponseDecodeUtil
import java.lang.reflect.Field
import java.lang.reflect.ParameterizedType
import java.lang.reflect.WildcardType
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * The reverse of RequestStreamFactory: reads a reply's hex data into a VO, field by field in
 * BeanFieldAnnotation order (strings at their FieldDef width, little-endian numbers, lists as a
 * count and then each element).
 */
class ResponseStreamFactory {

    private var m_byteBuf: ByteBuffer = ByteBuffer.allocate(0)

    fun readRequestHex(hex: String?) {
        val text = hex ?: ""
        val bytes = ByteArray(text.length / 2) { text.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
        m_byteBuf = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
    }

    fun responseDecode(clazz: Class<*>): IResponse? = decode(clazz) as? IResponse

    private fun decode(clazz: Class<*>): Any {
        val entity = clazz.getDeclaredConstructor().newInstance()
        for (field in ResponseDecodeUtil.getOrderedField(clazz.declaredFields)) {
            field.isAccessible = true
            field.set(entity, read(field, field.type))
        }
        return entity
    }

    private fun read(field: Field, type: Class<*>): Any? = when {
        type == String::class.java -> readString(field.getAnnotation(FieldDef::class.java).length)
        type == Int::class.javaPrimitiveType || type == Int::class.javaObjectType -> m_byteBuf.int
        type == Long::class.javaPrimitiveType || type == Long::class.javaObjectType -> m_byteBuf.long
        List::class.java.isAssignableFrom(type) -> {
            val element = (field.genericType as ParameterizedType).actualTypeArguments[0]
                .let { if (it is WildcardType) it.upperBounds[0] else it } as Class<*>
            MutableList(m_byteBuf.int) { decode(element) }
        }
        else -> decode(type)
    }

    private fun readString(width: Int): String {
        val bytes = ByteArray(width)
        m_byteBuf.get(bytes)
        val end = bytes.indexOf(0.toByte()).let { if (it < 0) width else it }
        return String(bytes, 0, end, Charsets.UTF_8)
    }
}
