package app.json

import app.home.model2.Podcast
import app.home.request.SubscriptionBase
import kotlinx.serialization.Serializable

/**
 * @param userHandle userName used as Handle
 * */
@Serializable
data class UserProfile(
    val id: String,
    val email: String,
    val name: String,
    val phone: String? = null,
    val lastName: String?,
    val userHandle: String?,
    val translatedName: String,
    val imageUrl: String?,
    val isGuestUser: Boolean,
    val isPublic: Boolean,
    val isFollowed: Boolean,
    val followingCount: Int,
    val followerCount: Int,
    val isVerifiedFigure: Boolean,
    val isRequestedToFollow: Boolean = false,
    val isSubscribed: Boolean = false,
    @Serializable(with = SubscriptionBaseSerializer::class)
    val subscriptionInfo: SubscriptionBase? = null,
    val treeCount: Int? = null,
    val hostedPodcasts: List<Podcast>? = null
) {
    // Builds a profile with an empty email and no pending follow request
    constructor(
        id: String,
        name: String,
        phone: String?,
        lastName: String?,
        userHandle: String?,
        translatedName: String,
        imageUrl: String?,
        isGuestUser: Boolean,
        isPublic: Boolean,
        isFollowed: Boolean,
        followingCount: Int,
        followerCount: Int,
        isVerifiedFigure: Boolean,
        isSubscribed: Boolean = false,
        subscriptionInfo: SubscriptionBase? = null,
        treeCount: Int? = null,
        hostedPodcasts: ArrayList<Podcast>? = null
    ) : this(
        id, "", name, phone, lastName, userHandle, translatedName, imageUrl, isGuestUser,
        isPublic, isFollowed, followingCount, followerCount, isVerifiedFigure,
        false, isSubscribed, subscriptionInfo, treeCount, hostedPodcasts
    )
}
