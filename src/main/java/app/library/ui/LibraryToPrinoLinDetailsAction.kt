/*
 * Navigation directions from the library to PrinoLin details, built by LibraryFragmentCallbacks
 * for kind 4 and any other unmatched kind. The id is its only argument and the only field used in
 * equality.
 */
package app.library.ui

import android.os.Bundle
import navigation.NavDirections

class LibraryToPrinoLinDetailsAction(
    val id: String,
) : NavDirections {
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("id", id)
        return result
    }

    override fun getActionId(): Int {
        return 2131361972
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LibraryToPrinoLinDetailsAction) return false
        if (id != other.id) return false
        return true
    }

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String {
        return "ActionLibraryFragmentToPrinoLinDetailsFragment(id=$id)"
    }
}
