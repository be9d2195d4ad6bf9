package contentfeed

/**
 * A content feed screen's view model as its merged flow lambda reads it: the store its content
 * comes from, and the step that turns a filtered content list into the list the screen shows.
 */
interface ContentFeedViewModel {
    val store: Any?

    fun applyFilter(items: List<Any?>): List<Any?>
}
