package pagination

/** An item of a paged library list that LibraryPaginationMetadata caches page by page. */
interface LibraryContent
