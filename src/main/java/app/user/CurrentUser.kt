package app.user

import app.json.UserProfile
import java.util.UUID

/** The signed-in user: the account's UUID and its profile (null until loaded). */
data class CurrentUser(
    val uuid: UUID,
    val profile: UserProfile?,
)
