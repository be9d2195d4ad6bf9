/*
 * Describes the navigation action to a user's followers screen. a() packs the screen type, the
 * user id and the name into a new Bundle, and b() returns the matching action resource id.
 */
package app.profile.callbacks

import android.os.Bundle
import android.os.Parcelable
import com.telberia.podcast.R
import com.telberia.podcast.modules.timeline.followers.presentation.model.UserScreenType
import java.io.Serializable
import navigation.A_2

data class UserIdentityToUserFollowersDirections(
    val type: UserScreenType,
    val userId: String,
    val name: String,
) : A_2 {
    override fun a(): Bundle {
        val result = Bundle()
        // The branch is chosen by the class of UserScreenType, not by the value. Parcelable wins
        // if the class implements it; otherwise Serializable is used, which every Kotlin enum
        // implements, so an enum takes the second branch.
        if (Parcelable::class.java.isAssignableFrom(UserScreenType::class.java)) {
            result.putParcelable(
                "type",
                this.type as Parcelable,
            )
        } else if (
            Serializable::class.java.isAssignableFrom(UserScreenType::class.java)
        ) {
            result.putSerializable(
                "type",
                this.type as Serializable,
            )
        } else {
            // This is reached only if UserScreenType is neither Parcelable nor Serializable, and
            // then a() throws before userId or name are stored.
            throw UnsupportedOperationException(
                "${UserScreenType::class.java.name} must implement " +
                    "Parcelable or Serializable or must be an Enum.",
            )
        }
        result.putString("userId", this.userId)
        result.putString("name", this.name)
        return result
    }

    override fun b(): Int = R.id.actionUserIdentityFragmentToUserFollowersFragment

    override fun toString(): String =
        "ActionUserIdentityFragmentToUserFollowersFragment(type=$type, userId=$userId, name=$name)"
}
