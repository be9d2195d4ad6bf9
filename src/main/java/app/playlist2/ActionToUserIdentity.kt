/*
 * Navigation target from playlist details to the user identity screen, passing the user id and a
 * fixed source label naming the playlist screen.
 */
package app.playlist2

import android.os.Bundle
import com.telberia.podcast.R

data class ActionToUserIdentity(
    val userId: String
) : navigation.A_2 {
    override fun b(): Int = R.id.action_playlistDetailsFragment_to_userIdentityFragment
    override fun a(): Bundle = Bundle().apply {
        putString("userId", userId)
        // The source never varies, so two instances differ only by userId.
        putString("source", "PlaylistDetailsFragment")
    }

    // The fixed source argument is folded into the hash as a constant
    override fun hashCode(): Int = userId.hashCode() * 31 + 1559742048

    override fun toString(): String =
        "ActionPlaylistDetailsFragmentToUserIdentityFragment(userId=$userId, source=PlaylistDetailsFragment)"
}
