package app.homestate

/**
 * A user as a row or a comment header shows them: [name] (with the @[handle] when set), the avatar [imageUrl], and the
 * verified and followed marks.
 */
data class UserHeader(
    val id: String,
    val name: String,
    val handle: String?,
    val imageUrl: String?,
    val isVerified: Boolean,
    val isFollowed: Boolean,
)
