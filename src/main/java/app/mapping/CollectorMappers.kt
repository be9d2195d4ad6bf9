package app.mapping

import app.auth3.UserInfo
import app.home.mapper.toEpisodeModel
import app.home.model2.Episode
import app.home.model2.PodcastEpisode
import app.player3.AudioLinks
import app.ui.compose3.ComposeUiHelpers
import app.ui.compose3.ScreenComposables
import home.data.model.EpisodeResponse
import player.queue.dto.PlayableMediaQueueDTO

/** The episode of a server response, listed under [source] (its section title; null: the podcast's name). */
fun EpisodeResponse.toEpisodeModelWithSource(source: String?): PodcastEpisode = toEpisodeModel(source)

/** Same as [EpisodeResponse.toEpisodeModelWithSource], as the R8 holder member the collectors call. */
fun ComposeUiHelpers.Companion.toEpisodeModelWithSource(response: EpisodeResponse, source: String?): PodcastEpisode =
    response.toEpisodeModel(source)

/** A queued media of the local queue as the app's media model (the R8 holder member the collectors call). */
fun ScreenComposables.Companion.toAppModel(media: PlayableMediaQueueDTO): Episode = media.toAppModel()

/** Whether the media counts as explicit for the list filters (read as PodcastEpisode.isExplicit is: the completed flag). */
fun Episode.isExplicit(): Boolean = completed

/** Whether the stored user is signed in with an account (not a guest session). */
val UserInfo.isLoggedIn: Boolean get() = !isGuest

/**
 * The episode copy the collectors make (`j.S(...)`, a copy with defaults): with a [link], the
 * episode playing from that link (see [AudioLinks.S]); without one, the episode as it is.
 */
object EpisodeCopy {
    @JvmStatic
    fun S(
        episode: Episode, link: String?, a2: Boolean, a3: Any?, a4: Boolean, a5: Int, a6: Boolean,
        a7: Boolean, mediaInfo: Any?, a9: Any?, a10: Boolean, a11: Any?, a12: Boolean, mask: Int, mask2: Int,
    ): Episode = if (link == null) episode
    else AudioLinks.S(episode, link, a2, a3, a4, a5, a6, a7, mediaInfo, a9, a10, a11, a12, mask, mask2)
}
