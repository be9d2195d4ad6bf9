package app.api

import app.home.model2.Episode
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The social source of ContentActions' kind 15: [bookmarks] bookmarks an episode (on its own
 * [SocialBookmarks.dispatcher]), [lookup] looks the episode up to remove it again; the source's own
 * calls run on [dispatcher].
 */
interface SocialSource {
    val bookmarks: SocialBookmarks

    val dispatcher: CoroutineDispatcher

    /** The flow that removes [episode]'s bookmark (an f0_2 onEach flow). */
    fun lookup(episode: Episode): Any?
}
