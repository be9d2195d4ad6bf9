package app.home.sections

/**
 * Paging state of one cached home section list (episodes, podcasts, playlists): whether the
 * backend has more, the cursor of the next page when the API uses one, and the items loaded so far.
 */
data class LibraryPaginationMetadata<T>(
    val hasNextPage: Boolean = true,
    val cursor: String? = null,
    val cachedList: List<T>,
)

/** Offset-paged state of one cached home section list (audiobooks, audio articles). */
data class PaginationMetadata<T>(
    val hasNextPage: Boolean,
    val cursor: Long,
    val cachedList: List<T>,
)

/**
 * Stores and returns the value that [compute] makes from the key and the entry present (null when
 * there is none).
 */
inline fun <K, V> MutableMap<K, V>.computeIfAbsentMap(key: K, compute: (K, V?) -> V): V {
    val value = compute(key, this[key])
    this[key] = value
    return value
}
