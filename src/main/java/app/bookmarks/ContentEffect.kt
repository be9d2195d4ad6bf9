package app.bookmarks

/** A one-off effect of the bookmarks screen about a saved item; kind 0 opens its details. */
data class ContentEffect(val content: Bookmark?, val kind: Int)
