package app.podcast.ui2

import com.telberia.podcast.R

/** The bookmark entry of an episode's actions (the episode screens' name for app.episode.BookmarkAction). */
typealias ShowAccessState = app.episode.BookmarkAction

/**
 * The bookmark entry for an episode that is bookmarked already ([isBookmarked]: "remove from saved",
 * filled icon) or not ("save", outline icon), as BookmarkContextAction labels it.
 */
fun ShowAccessState(isBookmarked: Boolean, isEnabled: Boolean): ShowAccessState = app.episode.BookmarkAction(
    isBookmarked,
    if (isBookmarked) R.string.remove_from_bookmarks else R.string.save_to_bookmarks,
    if (isBookmarked) R.drawable.ic_bookmark_filled else R.drawable.ic_bookmark_outline,
    isEnabled,
)
