package profile

import app.home.model.MinimalUserUIModel
import user.profile.data.UserProfileResponse

/**
 * The short card of the signed-in user's profile the home header shows; null for a value that is
 * not a profile.
 */
fun Any.toEpisodeCard(): MinimalUserUIModel? = when (this) {
    is MinimalUserUIModel -> this
    is UserProfileResponse -> MinimalUserUIModel(
        id = id.orEmpty(),
        name = listOfNotNull(name, lastName).joinToString(" "),
        translatedName = translatedName ?: name.orEmpty(),
        img = avatarUrl.orEmpty(),
        hasVerifiedBadge = isVerified == true,
        userHandle = username,
        isSubscribed = isSubscribed == true,
    )
    else -> null
}
