package app.subscription

import app.device.UserProfileRepository
import app.json.UserProfile

/**
 * The profile as the device holds it now: null for a guest (none stored). Unlike loadCachedProfile it does not
 * wait for a profile to be saved, so the plan fetch's guest check goes on for a guest.
 */
internal suspend fun UserProfileRepository.storedProfile(): UserProfile? =
    cachedProfile ?: localDS.loadStoredItem<UserProfile>("USER_PROFILE").getOrNull()
