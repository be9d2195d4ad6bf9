package app.home.sections

import pagination.LibraryPaginationMetadata
import pagination.LibraryContent

// Two updaters share this class; for kind 0 and 2 the new items are appended
// with hasMore cleared, otherwise appendPage is used.
internal class SectionListUpdater(
	private val newList: List<LibraryContent>,
	private val kind: Int,
) : (String, LibraryPaginationMetadata?) -> LibraryPaginationMetadata {

	override operator fun invoke(unused: String, section: LibraryPaginationMetadata?): LibraryPaginationMetadata = run {
		val page: LibraryPaginationMetadata = when {
			section != null -> {
				val sectionList = when (kind) {
					// Kinds 0 and 2 treat this append as the final batch and clear hasMore
					// whatever the size of newList.
					0, 2 -> section.copy(hasNextPage = false, cachedList = section.cachedList + newList)
					else -> section.appendPage(newList)
				}
				sectionList
			}
			else -> {
				// A first batch of 20 or more sets hasMore. Fewer means nothing remains.
				val builder = LibraryPaginationMetadata(
					hasNextPage = newList.size >= 20,
					cachedList = newList
				)
				builder
			}
		}
		page
	}

}
