package player

/** The actions on an episode row of a list: play or pause it, and open its more-options. */
interface EpisodeActions {
    fun onPlayClick(episodeId: String)
    fun onMoreClick(episodeId: String)
}
