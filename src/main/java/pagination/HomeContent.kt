package pagination

/** An item of a paged list that PaginationMetadata caches page by page, carrying content of type [T]. */
interface HomeContent<out T>
