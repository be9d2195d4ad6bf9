package B0

/** Byte-array pool of the image loader (R8 names): e borrows an array of at least size, i gives one back. */
interface c_2 {
    fun e(type: Class<*>, size: Int): Any
    fun i(array: Any)
}
