package app.util.pool


/**
 * A fixed-capacity pool of objects to be recycled. Items are kept in an array of
 * [max] slots and handed out last in, first out. The pool never holds more than [max] items.
 *
 * @param max The maximum number of objects allowed in the pool.
 *
 * @constructor Creates a new [ObjectPool].
 */
open class ObjectPool<T : Any>(max: Int) {

    /**
     * The array storing items in the pool.
     */
    @JvmField
    val items: Array<Any?>

    /**
     * The number of items in the pool.
     */
    @JvmField
    var size = 0

    /**
     * Creates a new [ObjectPool] with a max size of 256.  */
    constructor() : this(256)

    init {
        // A max of zero or less throws IllegalArgumentException.
        require(max > 0) { "The max pool size must be > 0" }
        items = arrayOfNulls<Any>(max)
    }

    /**
     * Returns an instance from the pool if the pool is not empty.
     * `null` is returned if the pool is empty.
     *
     * @return A reused instance, or `null`.
     */
    @Suppress("UNCHECKED_CAST")
    open fun acquire(): T? {
        if (size > 0) {
            val index = size - 1
            val instance = items[index] as T
            // The slot is cleared so the pool keeps no reference to an object it has handed out.
            items[index] = null
            size--
            return instance
        }
        return null
    }

    /**
     * Stores [instance] in the pool if there is room, without checking for duplicates.
     */
    open fun release(instance: T) {
        // When the pool is full, the instance is dropped without notice.
        if (size < items.size) {
            items[size] = instance
            ++size
        }
    }

    /**
     * Returns `true` if there is room in the pool to store the instance and it has
     * been added. A check is performed to see if the instance being added is already in
     * the pool. If that's the case an [IllegalStateException] is thrown.
     *
     * @param instance An instance to be returned to the pool.
     *
     * @return `true` if the instance is added to the pool.
     */
    open fun releaseChecked(instance: Any): Boolean {
        var i = 0
        val count = size
        // Identity comparison, so an equal but distinct object is accepted.
        while (i < count) {
            if (this.items[i] === instance) {
                throw IllegalStateException("Already in the pool!")
            }
            i++
        }
        // The duplicate check runs first, so a duplicate throws even when the pool is full.
        if (size < items.size) {
            items[size] = instance
            ++size
            return true
        }
        return false
    }
}
