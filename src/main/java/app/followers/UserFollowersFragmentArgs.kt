package app.followers

import androidx.lifecycle.SavedStateHandle
import com.telberia.podcast.modules.timeline.followers.presentation.model.UserScreenType

/**
 * Navigation arguments of UserFollowersFragment, as UserIdentityToUserFollowersDirections puts
 * them: "type" (a UserScreenType), "userId" and "name"; the graph's connectionsFragment (a push's open_connections)
 * hands its payload's "id" as the user, with the type and name its defaults give.
 */
data class UserFollowersFragmentArgs(
    val type: UserScreenType,
    val userId: String,
    val userName: String,
) {
    companion object {
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UserFollowersFragmentArgs {
            val type = savedStateHandle.get<UserScreenType>("type")
                ?: throw IllegalArgumentException("Argument \"type\" is missing and does not have an android:defaultValue")
            val userId = savedStateHandle.get<String>("userId") ?: savedStateHandle.get<String>("id")
                ?: throw IllegalArgumentException("Argument \"userId\" is missing and does not have an android:defaultValue")
            val userName = savedStateHandle.get<String>("name")
                ?: throw IllegalArgumentException("Argument \"name\" is missing and does not have an android:defaultValue")
            return UserFollowersFragmentArgs(type, userId, userName)
        }
    }
}
