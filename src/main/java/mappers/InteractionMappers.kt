package mappers

import user.UserResponse

/**
 * Maps the users of a comment's interactions response to the list model. The interaction lists
 * show users as the follower lists do, as UserResponse, so a user passes through as it is.
 */
object InteractionMappers {
    @JvmStatic
    fun toModel(user: UserResponse): UserResponse = user
}
