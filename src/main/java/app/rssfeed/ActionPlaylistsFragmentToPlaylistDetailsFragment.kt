/*
 * Navigation action to the playlist details screen; its arguments bundle carries the playlist id
 * as a string.
 */
package app.rssfeed
import com.telberia.podcast.R

import android.os.Bundle
import androidx.navigation.NavDirections

data class ActionPlaylistsFragmentToPlaylistDetailsFragment(val id: String) : NavDirections {

    override val arguments: Bundle
        get() {
            val result: Bundle = Bundle()
            // The key "id" must match the argument name the destination reads.
            result.putString("id", this.id)
            return result
        }

    override val actionId: Int = R.id.action_playlists_to_playlist_details
}
