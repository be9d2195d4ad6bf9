package app.reducer

import app.json.UserProfile
import app.users.UsersSuggestionsUIState
import followers.state.UsersFollowersUIState

/**
 * Puts a user's follow state back after a failed follow/unfollow of the user with [id]:
 * kind 3 on the suggested users (the user's isFollowed flips back); kind 10 on a followers list,
 * whose rows carry no follow flag, so the list keeps its users and only the pending load event is
 * cleared.
 */
class TextStateReducer(private val id: String, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = when (kind) {
        3 -> {
            val suggestions = state as UsersSuggestionsUIState
            suggestions.copy(
                users = suggestions.users.map {
                    if (it is UserProfile && it.id == id) it.copy(isFollowed = !it.isFollowed) else it
                },
            )
        }
        else -> (state as UsersFollowersUIState).copy(loadEvent = null)
    }
}
