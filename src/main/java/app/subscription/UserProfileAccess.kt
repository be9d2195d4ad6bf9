package app.subscription

import app.device.UserProfileRepository
import app.json.UserProfile

/** The signed-in user's profile (the cached copy); there must be one. */
internal suspend fun UserProfileRepository.getUserProfile(): UserProfile =
    loadCachedProfile() ?: throw IllegalStateException("there is no cached user profile")
