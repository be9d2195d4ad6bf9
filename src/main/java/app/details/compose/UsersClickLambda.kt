/*
 * Wraps a callback that takes a UserScreenType as a no-argument function: each invoke calls the
 * callback once, with Followings when switchIndex is 0.
 */
package app.details.compose

import com.telberia.podcast.modules.timeline.followers.presentation.model.UserScreenType
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

// Opens the followings (0) or followers list.
class UsersClickLambda(
    val onUsersClick: Function1<UserScreenType, Unit>,
    private val switchIndex: Int
) : Function0<Unit> {
    override fun invoke() {
        when (switchIndex) {
            0 -> {
                onUsersClick.invoke(UserScreenType.Followings)
            }
            else -> {
                // Every other index, negative ones included, selects Followers.
                onUsersClick.invoke(UserScreenType.Followers)
            }
        }
    }
}
