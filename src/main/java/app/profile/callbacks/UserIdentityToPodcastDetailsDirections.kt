/*
 * Describes the navigation action to podcast details. a() puts the id under the key "id" in a new
 * Bundle, and b() returns the matching action resource id.
 */
package app.profile.callbacks

import android.os.Bundle
import com.telberia.podcast.R
import navigation.A_2

data class UserIdentityToPodcastDetailsDirections(
    val id: String,
) : A_2 {
    override fun a(): Bundle {
        val result = Bundle()
        result.putString("id", this.id)
        return result
    }

    override fun b(): Int = R.id.actionUserIdentityFragmentToPodcastDetailsFragment

    override fun toString(): String = "ActionUserIdentityFragmentToPodcastDetailsFragment(id=$id)"
}
