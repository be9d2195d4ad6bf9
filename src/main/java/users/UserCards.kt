package users

import app.home.model.MinimalUserUIModel
import app.json.UserProfile
import com.bumptech.glide.UserProfileCards
import profile.toEpisodeCard as profileCard

/**
 * A suggested user as the small user card the timeline's suggestion rows draw: a profile becomes its card
 * (UserProfileCards.toMinimalUser), a card stays as it is, a profile response maps field by field; null for
 * null or any other value.
 */
fun Any?.toEpisodeCard(): MinimalUserUIModel? = when (this) {
    null -> null
    is UserProfile -> UserProfileCards.toMinimalUser(this)
    else -> profileCard()
}
