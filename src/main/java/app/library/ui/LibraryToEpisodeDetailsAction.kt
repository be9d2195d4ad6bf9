/*
 * Navigation directions from the library to episode details, built by LibraryFragmentCallbacks for
 * kind 1. Besides the id, it always sends withAutoPlay as false.
 */
package app.library.ui

import android.os.Bundle
import com.telberia.podcast.R
import navigation.NavDirections

class LibraryToEpisodeDetailsAction(
    val id: String
) : NavDirections {
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("id", id)
        result.putBoolean("withAutoPlay", false)
        return result
    }

    override fun getActionId(): Int {
        return R.id.action_library_to_episodeDetails
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LibraryToEpisodeDetailsAction) return false
        if (id != other.id) return false
        return true
    }

    /**
     * Folds in the constant false flag, so equal ids still give equal hashes, which matches equals
     * because equals checks only id.
     */
    override fun hashCode(): Int = id.hashCode() * 31 + false.hashCode()

    override fun toString(): String {
        return "ActionLibraryToEpisodeDetails(id=$id, withAutoPlay=false)"
    }
}
