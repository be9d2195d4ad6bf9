package X5

/**
 * Guava's Ints.IntArrayAsList (R8 name; private in guava, so R8's copy is written here): a fixed-size
 * List<Int> view of [a] from index [b] (inclusive) to [c] (exclusive), writes going through to the array.
 */
class a_2(@JvmField val b: Int, @JvmField val c: Int, @JvmField val a: IntArray) : AbstractMutableList<Int>(), RandomAccess {
    override val size: Int get() = c - b

    override fun get(index: Int): Int {
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("index $index, size $size")
        return a[b + index]
    }

    override fun set(index: Int, element: Int): Int {
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("index $index, size $size")
        val old = a[b + index]
        a[b + index] = element
        return old
    }

    override fun add(index: Int, element: Int) = throw UnsupportedOperationException()

    override fun removeAt(index: Int): Int = throw UnsupportedOperationException()
}
