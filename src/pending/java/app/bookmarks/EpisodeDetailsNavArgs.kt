package app.bookmarks

import android.os.Bundle
import androidx.navigation.NavDirections as NavigationAction

class EpisodeDetailsNavArgs(
    val episodeId: String
) : NavigationAction {

    // Unique ID for this navigation action
    override val actionId: Int get() =
        2131361939

    // Arguments passed with the navigation action
    override val arguments: Bundle get() {
        return Bundle().apply {
            putString("id", episodeId)
            // Auto-play is always off for this action.
            putBoolean("withAutoPlay", false)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EpisodeDetailsNavArgs) return false

        return episodeId == other.episodeId
    }

    override fun hashCode(): Int {
        // withAutoPlay is a constant, so the hash depends only on episodeId, matching equals.
        return episodeId.hashCode() * 31 + false.hashCode()
    }

    override fun toString(): String {
        return "ActionBookmarksFragmentToEpisodeDetailsFragment(" +
                "id=$episodeId, " +
                "withAutoPlay=false" +
                ")"
    }
}
