package api.social

import app.home.model2.Episode

/**
 * The bookmark list updates of BookmarksRepository's lowered actions (StateUpdateAction): an episode
 * marked bookmarked, put in front of the current bookmarks.
 */
object BookmarkedEpisodes {
    /** [episode] with its bookmarked flag set (the other values are the episode's own). */
    @JvmStatic
    fun withBookmarked(episode: Episode): Episode =
        if (episode.bookmarked) episode else BookmarkedEpisode(episode)

    /** [episode] first, then the [current] bookmarks without an older entry of the same id. */
    @JvmStatic
    fun prepend(episode: Episode, current: Collection<*>): List<Any?> =
        listOf(episode) + current.filterNot { it is Episode && it.id == episode.id }

    private class BookmarkedEpisode(base: Episode) : Episode by base {
        override val bookmarked: Boolean get() = true
    }
}
