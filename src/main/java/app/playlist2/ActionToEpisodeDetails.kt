/*
 * Navigation target from playlist details to episode details; a() puts the episode id and an
 * auto-play flag that is always false into the arguments.
 */
package app.playlist2

import android.os.Bundle
import com.telberia.podcast.R

data class ActionToEpisodeDetails(
    val episodeId: String
) : navigation.A_2 {
    override fun b(): Int = R.id.action_playlistDetailsFragment_to_episodeDetailsFragment
    override fun a(): Bundle = Bundle().apply {
        putString("id", episodeId)
        putBoolean("withAutoPlay", false)
    }

    /**
     * Adds false's hash, 1237, as a constant term.
     */
    override fun hashCode(): Int = episodeId.hashCode() * 31 + false.hashCode()

    override fun toString(): String =
        "ActionPlaylistDetailsFragmentToEpisodeDetailsFragment(id=$episodeId, withAutoPlay=false)"
}
