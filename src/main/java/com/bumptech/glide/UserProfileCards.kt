package com.bumptech.glide

import app.home.model.MinimalUserUIModel
import app.json.UserProfile

/**
 * A user's profile as the small user card of the home sections shows it (me.l_2.r0): id, full name, translated
 * name, avatar, verified badge, handle and the follow / subscription / guest flags.
 */
object UserProfileCards {
    @JvmStatic
    fun toMinimalUser(profile: UserProfile): MinimalUserUIModel = MinimalUserUIModel(
        id = profile.id,
        name = listOfNotNull(profile.name, profile.lastName).joinToString(" "),
        translatedName = profile.translatedName,
        img = profile.imageUrl.orEmpty(),
        hasVerifiedBadge = profile.isVerifiedFigure,
        userHandle = profile.userHandle,
        isFollowed = profile.isFollowed,
        isSubscribed = profile.isSubscribed,
        isGuest = profile.isGuestUser,
    )
}
