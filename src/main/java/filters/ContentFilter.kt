package filters

/** The filter a content feed is shown with: [matches] tells which items stay. */
fun interface ContentFilter {
    fun matches(item: Any?): Boolean
}
