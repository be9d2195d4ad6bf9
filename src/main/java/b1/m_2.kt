package b1

/**
 * TextUnit's value-class getters on the packed unit: b = type (0 Unspecified, 1L shl 32 Sp, 2L shl 32 Em),
 * c = value.
 */
object m_2 {
    @JvmStatic fun b(packed: Long): Long = packed and 0xFF00000000L

    @JvmStatic fun c(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
}
