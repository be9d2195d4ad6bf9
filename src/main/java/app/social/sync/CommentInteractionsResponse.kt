/*
 * Serializable payload carrying a list of users, whose serial name is set explicitly instead of
 * following the Kotlin package.
 */
package app.social.sync

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import user.UserResponse

@Serializable
@SerialName("com.telberia.podcast.modules.timeline.data.CommentInteractionsResponse")
data class CommentInteractionsResponse(
    val users: List<UserResponse>
)
