/*
 * Describes a navigation action that carries one user id. a() packs the id and a fixed source into
 * a new Bundle, and b() returns the action's resource id.
 */
package app.profile.callbacks

import android.os.Bundle
import com.telberia.podcast.R
import navigation.A_2

data class UserIdentitySelfDirections(
    val userId: String,
) : A_2 {
    override fun a(): Bundle {
        val result = Bundle()
        result.putString("userId", this.userId)
        // "source" always carries the literal string "null".
        result.putString("source", "null")
        return result
    }

    override fun b(): Int = R.id.actionUserIdentityFragmentSelf

    /**
     * The hash combines the user id with the constant "null"; for a user id whose hash is h, the
     * result is h * 31 + "null".hashCode().
     */
    override fun hashCode(): Int = userId.hashCode() * 31 + "null".hashCode()

    override fun toString(): String = "ActionUserIdentityFragmentSelf(userId=$userId, source=null)"
}
