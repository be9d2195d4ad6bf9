/*
 * Navigation directions from the library to audiobook details, built by LibraryFragmentCallbacks
 * for kind 3. The id is the only argument and the only field used in equality and hash.
 */
package app.library.ui

import android.os.Bundle
import com.telberia.podcast.R
import navigation.NavDirections

class LibraryToAudioBookDetailsAction(
    val id:String
) : NavDirections{
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("id", this.id)
        return result
    }
    /**
     * The action id comes from the generated R.id constant rather than a literal.
     */
    override fun getActionId(): Int {
        return R.id.action_library_fragment_to_audioBookDetailsFragment
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LibraryToAudioBookDetailsAction) return false
        if (this.id != other.id) return false
        return true
    }

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String {
        return "ActionLibraryFragmentToAudioBookDetailsFragment(id=${this.id})"
    }
}
