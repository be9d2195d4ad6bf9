/*
 * Navigation target from playlist details to podcast details, carrying the podcast id under the
 * "id" key; equality and hashing come from the data class.
 */
package app.playlist2

import android.os.Bundle
import com.telberia.podcast.R

data class ActionToPodcastDetails(
    val podcastId: String
) : navigation.A_2 {
    override fun b(): Int = R.id.action_playlistDetailsFragment_to_podcastDetailsFragment
    override fun a(): Bundle = Bundle().apply {
        putString("id", podcastId)
    }

    override fun toString(): String =
        "ActionPlaylistDetailsFragmentToPodcastDetailsFragment(id=$podcastId)"
}
