package app.timeline.model

import app.episode.BookmarkAction
import app.episode.savedBy

/** A timeline feed's Episode content (EpisodeTimelineFeedContent). */
typealias EpisodeFeedContent = EpisodeTimelineFeedContent

/** The feed items with episode [episodeId]'s card taking [action]'s save (or its removal); the other items as they are. */
@Suppress("UNCHECKED_CAST")
fun <T> List<T>.withSaved(episodeId: String?, action: BookmarkAction): List<T> = map { f ->
    val e = ((f as? TimelineFeed)?.content as? EpisodeFeedContent)?.episode
    if (e == null || e.id != episodeId) f else (f as TimelineFeed).copy(content = EpisodeFeedContent(e.savedBy(action))) as T
}
