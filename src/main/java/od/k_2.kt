package od

/** Obfuscated kotlin.collections.ArraysKt facade (copyInto / copyOfRange). */
object k_2 {
    /** source.copyInto(destination, endIndex = endIndex): copies source[0, endIndex) to the start of destination. */
    @JvmStatic
    fun v0(source: Array<Any?>, destinationOffset: Int, destination: Array<Any?>, endIndex: Int, mask: Int): Array<Any?> =
        source.copyInto(destination, if (mask and 2 != 0) 0 else destinationOffset, 0, endIndex)

    /** source.copyInto(destination, destinationOffset, startIndex, endIndex) */
    @JvmStatic
    fun t0(source: Array<Any?>, destinationOffset: Int, destination: Array<Any?>, startIndex: Int, endIndex: Int): Array<Any?> =
        source.copyInto(destination, destinationOffset, startIndex, endIndex)

    /** copyOfRange(fromIndex, toIndex) */
    @JvmStatic
    fun w0(source: ByteArray, fromIndex: Int, toIndex: Int): ByteArray = source.copyOfRange(fromIndex, toIndex)
}
