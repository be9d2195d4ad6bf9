/*
 * Navigation directions from the library to podcast details, carrying the id under the "id" key.
 * Equality and hash depend on id alone, and each getArguments call builds a new Bundle.
 */
package app.library.ui

import android.os.Bundle
import navigation.NavDirections

class LibraryToPodcastDetailsAction(
    val id: String,
) : NavDirections {
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("id", id)
        return result
    }

    override fun getActionId(): Int {
        return 2131361978
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LibraryToPodcastDetailsAction) return false
        if (id != other.id) return false
        return true
    }

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String {
        return "ActionLibraryToPodcastDetails(id=$id)"
    }
}
