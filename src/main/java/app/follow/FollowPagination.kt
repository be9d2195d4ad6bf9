package app.follow

import pagination.PaginationMetadata

/*
 * The followed-podcasts paging state (RemoteServiceHolder.cacheConfig) under the names
 * PodcastUpdater reads: the next page to request is the cursor, the page size is the limit, the
 * last page's podcasts are the cached list and the search query is the key.
 */

/** The next page to request; null before the first fetch. */
internal val PaginationMetadata.page: Long? get() = cursor

/** Podcasts per page. */
internal val PaginationMetadata.pageSize: Int get() = limit

/** The podcasts of the last fetched page. */
internal val PaginationMetadata.items: List<Any?> get() = cachedList

/**
 * The state after a fetched page: [page] is the next one to request, [query] the search text and
 * [items] the page's podcasts; a page shorter than the limit means there is no next one.
 */
@Suppress("UNCHECKED_CAST")
internal fun PaginationMetadata.copy(page: Long, query: String?, items: List<Any?>): PaginationMetadata =
    PaginationMetadata(
        limit = limit,
        hasNextPage = items.size >= limit,
        cachedList = items as List<Nothing>,
        cursor = page,
        key = query,
    )
