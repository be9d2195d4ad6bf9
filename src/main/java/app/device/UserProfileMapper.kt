/*
 * Maps one backend profile response into the app's UserProfile, and the private subscriptionPlan
 * builds its plan object from the subscription block. Nothing is stored; each call reads only the
 * response it is given.
 */
package app.device

import app.home.request.AvailabilityState
import app.home.request.FreePlan
import app.home.request.PaymentMethodType
import app.home.request.PremiumPlan
import app.home.request.SubscriptionBase
import app.home.request.SubscriptionStatus
import app.json.UserProfile
import app.premium.model.PaymentProvider
import user.profile.data.SubscriptionFeaturesResponse
import user.profile.data.UserProfileResponse

/**
 * The backend's profile (users/my/v3 and v4) as the app's UserProfile. A missing or blank id is a guest; missing
 * counts are 0; a subscribed user with a subscription block gets a PremiumPlan, everyone else a FreePlan with the
 * add-ons the backend allows.
 */
fun UserProfileResponse.toUserProfile(): UserProfile {
    // The id is read once into a local so the guest check and the stored id use the same value; an
    // id of "  " is kept as "  " and marks a guest.
    val profileId = id
    return UserProfile(
        id = profileId.orEmpty(),
        email = email.orEmpty(),
        name = name.orEmpty(),
        phone = phoneNumber,
        lastName = lastName,
        userHandle = username,
        translatedName = translatedName ?: name.orEmpty(),
        imageUrl = avatarUrl,
        isGuestUser = profileId == null || profileId.isBlank(),
        isPublic = isPublic ?: false,
        isFollowed = false,
        followingCount = following ?: 0,
        followerCount = followers ?: 0,
        isVerifiedFigure = isVerified ?: false,
        isSubscribed = isSubscribed ?: false,
        subscriptionInfo = subscriptionPlan(isSubscribed == true, subscription),
        treeCount = treeCount,
    )
}

private fun subscriptionPlan(subscribed: Boolean, subscription: SubscriptionFeaturesResponse?): SubscriptionBase {
    // Add-ons are kept only when allowed and their type matches an AvailabilityState key; unknown
    // types are dropped. Free and premium plans both get this list.
    val features = subscription?.addons.orEmpty()
        .filter { it.allow }
        .mapNotNull { addon -> AvailabilityState.entries.firstOrNull { it.key == addon.type } }
    // A subscribed flag without a subscription block still gives a FreePlan.
    if (!subscribed || subscription == null) return FreePlan(features)
    // Matching is case-insensitive by substring and apple or ios wins first: "GooglePlay" becomes
    // "googleplay" and maps to GOOGLE_PAY, while a missing method maps to WEB.
    val source = subscription.paymentMethod.orEmpty().lowercase()
    // Status "Cancelled" starts with "cancel" and gives CANCELLED; any other or missing status
    // gives ACTIVE.
    return PremiumPlan(
        features = features,
        paymentMethod = when {
            "apple" in source || "ios" in source -> PaymentProvider.APPLE_PAY
            "google" in source || "android" in source || "play" in source -> PaymentProvider.GOOGLE_PAY
            else -> PaymentProvider.WEB
        },
        validateTillDate = subscription.renewalDate.orEmpty(),
        status = if (subscription.status.orEmpty().lowercase().startsWith("cancel")) SubscriptionStatus.CANCELLED else SubscriptionStatus.ACTIVE,
        subscriptionId = subscription.subscriptionId,
        platform = when (subscription.platform?.lowercase()) {
            // A missing platform stays null; any platform other than radio or web maps to
            // GooglePlay.
            null -> null
            "radio" -> PaymentMethodType.Radio
            "web" -> PaymentMethodType.Web
            else -> PaymentMethodType.GooglePlay
        },
        eligibleToUpgrade = subscription.eligibleToUpgrade ?: false,
        isSynced = subscription.hasLatestSubscription,
    )
}
