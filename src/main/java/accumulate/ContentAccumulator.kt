package accumulate

import contentfeed.ContentFeedViewModel
import filters.ContentFilter

/**
 * The fold step of a content feed: each new content list from the store replaces the shown one,
 * keeping only the items the current [filter] lets through.
 */
class ContentAccumulator(
    private val filter: ContentFilter,
    private val viewModel: ContentFeedViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(shown: Any?, content: Any?): Any? =
        viewModel.applyFilter((content as List<*>).filter { filter.matches(it) })
}
