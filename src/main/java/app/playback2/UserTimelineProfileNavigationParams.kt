package app.playback2

/**
 * The arguments of the user timeline profile screen (user_identity_graph): the user's id and where
 * the visit came from.
 */
data class UserTimelineProfileNavigationParams(
    val userId: String?,
    val source: String?,
)
