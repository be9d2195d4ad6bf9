/*
 * Describes the navigation action to episode details. a() puts the id and a withAutoPlay flag,
 * always false, into a new Bundle, and b() returns the matching action resource id.
 */
package app.profile.callbacks

import android.os.Bundle
import com.telberia.podcast.R
import navigation.A_2

data class UserIdentityToEpisodeDetailsDirections(
    val id: String,
) : A_2 {
    override fun a(): Bundle {
        val result = Bundle()
        result.putString("id", this.id)
        result.putBoolean(
            "withAutoPlay",
            false,
        )
        return result
    }

    override fun b(): Int = R.id.actionUserIdentityFragmentToEpisodeDetailsFragment

    /**
     * The flag is fixed, so the hash depends only on id: id.hashCode() * 31 + false.hashCode().
     */
    override fun hashCode(): Int = id.hashCode() * 31 + false.hashCode()

    override fun toString(): String =
        "ActionUserIdentityFragmentToEpisodeDetailsFragment(id=$id, withAutoPlay=false)"
}
