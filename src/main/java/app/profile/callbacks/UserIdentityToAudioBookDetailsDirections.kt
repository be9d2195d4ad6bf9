/*
 * Describes the navigation action to audiobook details. a() puts the id under the key "id" in a
 * new Bundle, and b() returns the matching action resource id.
 */
package app.profile.callbacks

import android.os.Bundle
import com.telberia.podcast.R
import navigation.A_2

data class UserIdentityToAudioBookDetailsDirections(
    val id: String,
) : A_2 {
    override fun a(): Bundle {
        val result = Bundle()
        result.putString("id", this.id)
        return result
    }

    override fun b(): Int = R.id.actionUserIdentityFragmentToAudioBookDetailsFragment

    override fun toString(): String = "ActionUserIdentityFragmentToAudioBookDetailsFragment(id=$id)"
}
