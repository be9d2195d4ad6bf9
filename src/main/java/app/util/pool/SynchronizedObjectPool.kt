package app.util.pool

/**
 * A synchronized variant of [ObjectPool], by wrapping the access and modification
 * with monitor locking.
 */
class SynchronizedObjectPool<T : Any>(max: Int) : ObjectPool<T>(max) {

    /**
     * acquire, release and releaseChecked all take this lock.
     */
    @JvmField
    val lock = Any()

    override fun acquire(): T? = synchronized(lock) { super.acquire() }

    override fun release(instance: T) = synchronized(lock) { super.release(instance) }

    override fun releaseChecked(instance: Any): Boolean =
        synchronized(lock) { super.releaseChecked(instance) }
}
