package app.player3

import app.home.model2.Episode

/**
 * The R8-merged helpers AudioLinkRepository and ResolveTrackContinuation call (imported there
 * under their holders' short names).
 */
object AudioLinks {
    /** Whether the episode has a video to show; the Episode model carries no video link. */
    @JvmStatic
    fun V(episode: Episode): Boolean = false

    /** Whether the player's selection (media type or settings holding it) is video. */
    @JvmStatic
    fun R(selection: Any?): Boolean = when (selection) {
        is MediaType -> selection == MediaType.Video
        is PlayerSettingsRequiringReloads -> selection.selectedMediaType == MediaType.Video
        else -> false
    }

    /**
     * The episode to play with [link] as its playable link (copy$default of the playable track:
     * only the link and media info are set by the caller; the other arguments are the defaults).
     */
    @JvmStatic
    fun S(
        episode: Episode, link: String, a2: Boolean, a3: Any?, a4: Boolean, a5: Int, a6: Boolean,
        a7: Boolean, mediaInfo: Any?, a9: Any?, a10: Boolean, a11: Any?, a12: Boolean, mask: Int, mask2: Int,
    ): Episode = if (episode.playableLink == link) episode else PlayableTrackEpisode(episode, link)

    private class PlayableTrackEpisode(base: Episode, override val playableLink: String) : Episode by base
}
