package cache

import java.util.concurrent.ConcurrentHashMap

/**
 * An in-memory cache of values by id (the retained component's ids 7 and 8: the episodes and the
 * podcasts of EpisodeStore). Each instance starts empty and lives as long as its component.
 */
class MemoryCache {
    private val entries = ConcurrentHashMap<String, Any>()

    operator fun get(id: String): Any? = entries[id]

    fun put(id: String, value: Any) {
        entries[id] = value
    }

    fun remove(id: String): Any? = entries.remove(id)

    fun clear() = entries.clear()
}
