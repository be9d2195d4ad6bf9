package homemodel

/** What the home header shows of the signed-in user. */
data class UserHeaderModel(
    val avatarUrl: String?,
    val displayName: String?,
    val isVerified: Boolean,
    val isSubscribed: Boolean,
)
