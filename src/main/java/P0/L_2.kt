package P0

/** A text range packed in a Long (start in the high 32 bits, end in the low): e = start, d = end, b = collapsed. */
object L_2 {
    @JvmStatic
    fun e(range: Long): Int = (range shr 32).toInt()

    @JvmStatic
    fun d(range: Long): Int = (range and 0xFFFFFFFFL).toInt()

    @JvmStatic
    fun b(range: Long): Boolean = e(range) == d(range)

    /** Packs [start] and [end] the way [e] and [d] read them back. */
    @JvmStatic
    fun pack(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
}
