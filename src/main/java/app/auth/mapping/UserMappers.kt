package app.auth.mapping

import app.home.usecase.toCommentAuthor
import app.json.UserProfile
import user.UserResponse

/** Maps the suggested users of the search API to the profiles the explore list shows. */
object UserMappers {
    fun toEpisodeModel(user: UserResponse): UserProfile = user.toCommentAuthor()
}
