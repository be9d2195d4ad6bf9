package L4

/** Image header reader (R8 names): e skips, g reads an unsigned 16-bit value, h one byte, i fills a buffer. */
interface i_2 {
    fun e(count: Long): Long
    fun g(): Int
    fun h(): Short
    fun i(length: Int, buffer: ByteArray): Int
}
