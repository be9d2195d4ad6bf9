package app.home.sections

import pagination.PaginationMetadata

// Appends newList to an existing page, keyed one past lastPage's key,
// or starts a first page of 20.
internal class PageListUpdater(
	private val newList: List<Any?>,
	private val lastPage: PaginationMetadata?,
) : (String, PaginationMetadata?) -> PaginationMetadata {

	override operator fun invoke(unused: String, page: PaginationMetadata?): PaginationMetadata = run {
		// A first page has hasMore set only when the batch fills the page size. For example, 20
		// items set it and 19 do not.
		val newPage = when {
			page != null -> {
				// The key is one past lastPage's key: key 3 gives 4. With no lastPage, or a null
				// key, it is 1.
				var nextKey = 1L
				if (lastPage != null) {
					val key = lastPage.key
					if (key != null) {
						nextKey = 1L + key
					}
				}
				page.appendPage(nextKey, null, newList)
			}
			else -> PaginationMetadata(
				pageSize = 20,
				hasMore = newList.size >= 20,
				cachedList = newList
			)
		}
		newPage
	}

}
