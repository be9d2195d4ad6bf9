package app.util.longlist

import java.util.Arrays

/**
 * A growable container for [Long] values, storing the data in a [LongArray].
 *
 * @see add
 * @see addUnique
 * @see removeAt
 * @see contains
 */
class LongList {

    /**
     * The number of values in the list.
     */
    @JvmField
    var size = 0

    /**
     * The backing array; only the first [size] entries are in use.
     */
    lateinit var content: LongArray

    constructor() {
        // The default capacity is 32, and the array doubles on each overflow: 32, then 64, then
        // 128.
        content = LongArray(32)
    }

    /**
     * Leaves the backing array unset.
     */
    constructor(unused: Int)

    /**
     * Adds [value] at the end of the list.
     *
     * @see addUnique
     */
    fun add(value: Long) {
        if (size == content.size) {
            content = Arrays.copyOf(content, size * 2)
        }
        content[size++] = value
    }

    /**
     * Adds [value] at the end of the list, if it isn't already in the list.
     *
     * @see add
     * @see contains
     */
    fun addUnique(value: Long) {
        // Linear scan, so each unique insert costs O(size).
        if (!contains(value)) {
            val index = size
            if (index >= content.size) {
                // maxOf guarantees growth of at least one slot, even from an empty array: 0 grows
                // to 1, and 32 grows to 64.
                content = Arrays.copyOf(content, maxOf(index + 1, content.size * 2))
            }
            content[index] = value
            if (index >= size) {
                size = index + 1
            }
        }
    }

    /**
     * Returns `true` if [value] is in the list.
     *
     * @see removeAt
     */
    operator fun contains(value: Long): Boolean {
        val count = size
        var i = 0
        while (i < count) {
            if (content[i] == value) return true
            i++
        }
        return false
    }

    /**
     * Gets the value at [index] in the list.
     *
     * @throws IndexOutOfBoundsException if [index] is invalid.
     */
    operator fun get(index: Int): Long {
        // The check is against size, not capacity, so stale slots past size are never returned.
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException("Invalid index $index, size is $size")
        }
        return content[index]
    }

    /**
     * Removes the item at [index]. All items after [index] are moved down one position
     * in the underlying array.
     *
     * @see contains
     */
    fun removeAt(index: Int) {
        // An index at or past size is ignored silently. A negative index reaches the array and
        // throws.
        if (index < size) {
            for (i in index until size - 1) {
                content[i] = content[i + 1]
            }
            // The last slot keeps its old value, and only size marks it as unused.
            size--
        }
    }
}
