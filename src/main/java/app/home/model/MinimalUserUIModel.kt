/*
 * Holds compact user display data; the home mapper fills HomeUIModel.profile with it through
 * toEpisodeCard.
 */
package app.home.model

data class MinimalUserUIModel(
    val id: String,
    val name: String,
    val translatedName: String,
    val img: String,
    val hasVerifiedBadge: Boolean,
    val userHandle: String?,
    val isFollowed: Boolean = false,
    val isSubscribed: Boolean = false,
    val isGuest: Boolean = false
)
