/*
 * Holds a user's account, device and preference details; phone and interests may be null.
 */
package analytics2

data class UserIdentity(
    val userId: String,
    val email: String,
    val phone: String?,
    val interests: List<*>?,
    val deviceId: String,
    val isFavoritesPublic: Boolean,
    val isWithMusic: Boolean,
    val noOfEpisodesInQueue: Int,
    val isGuestUser: Boolean
)
