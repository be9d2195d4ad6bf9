package app.util.pool

/**
 * A synchronized variant of [ObjectPool], by wrapping the access and modification
 * with monitor locking.
 */
class SynchronizedObjectPool<T : Any>(max: Int) : ObjectPool<T>(max) {

    /**
     * Only acquire and releaseChecked take this lock, while release runs without it.
     */
    @JvmField
    val lock = Any()

    override fun acquire(): T? = synchronized(lock) { super.acquire() }

    override fun releaseChecked(instance: Any): Boolean =
        synchronized(lock) { super.releaseChecked(instance) }
}
