package app.main

import app.json.UserProfile

/*
 * The profile fields StateReducer2's modes read under the merged lambda's names, each the
 * UserProfile field it stands for (the form slots they fill show which).
 */

/** The user's handle (@name). */
val UserProfile.username: String?
    get() = userHandle

/** Whether the signed-in user follows this profile. */
val UserProfile.isFollowing: Boolean
    get() = isFollowed

/** Whether a follow request to this (private) profile is pending. */
val UserProfile.isFollowRequested: Boolean
    get() = isRequestedToFollow

/** The profile picture's address. */
val UserProfile.avatarUrl: String?
    get() = imageUrl

/** The user's subscription (a PremiumPlan for premium users). */
val UserProfile.subscription: app.home.request.SubscriptionBase?
    get() = subscriptionInfo

/** The second name line of the profile form (the last name slot). */
val UserProfile.bio: String?
    get() = lastName

/** The picture slot of the profile form. */
val UserProfile.website: String?
    get() = imageUrl

/** The profile with the follow flag and the follow-request flag set (each defaults to the current one). */
fun UserProfile.copy(
    isFollowing: Boolean = isFollowed,
    isFollowRequested: Boolean = isRequestedToFollow,
): UserProfile = copy(isFollowed = isFollowing, isRequestedToFollow = isFollowRequested)

/** The support form's premium flag and the user's picture. */
fun app.support2.SupportUIState.copy(isPremium: Boolean, avatarUrl: String?): app.support2.SupportUIState =
    copy(isPremiumUser = isPremium, avatarUrl = avatarUrl)

/** The notifications screen's signed-in user (id and picture). */
fun app.notifications5.NotificationsUIState.copy(userId: String, avatarUrl: String?): app.notifications5.NotificationsUIState =
    copy(myProfileId = userId, avatarUrl = avatarUrl)

/** The full player's signed-in user. */
fun app.playback2.FullPlayerUIState.copy(userProfile: UserProfile?): app.playback2.FullPlayerUIState =
    copy(myProfile = userProfile)

/** The profile screen once the profile is loaded. */
fun accountsettings.ProfileUIState.copy(
    state: app.ui.compose3.ScreenComposables,
    profile: UserProfile?,
): accountsettings.ProfileUIState = copy(initializeAction = state, profile = profile)

/** Account settings once the profile is loaded: the profile, its form and the load action. */
fun accountsettings.AccountSettingsUIState.copy(
    profile: UserProfile?,
    form: app.json.UpdateUserProfileForm?,
    profileState: app.ui.compose3.ScreenComposables,
): accountsettings.AccountSettingsUIState = copy(userProfile = profile, form = form, initializeAction = profileState)

/**
 * Account settings after a save: the saved profile and form, the update action's result, whether
 * the form may be sent again ([isSaving]) and the success event.
 */
fun accountsettings.AccountSettingsUIState.copy(
    profile: UserProfile?,
    form: app.json.UpdateUserProfileForm?,
    isSaving: Boolean,
    updateState: app.ui.compose3.ScreenComposables?,
    onProfileUpdated: app.events.UiEvent<*>?,
): accountsettings.AccountSettingsUIState =
    copy(
        userProfile = profile,
        form = form,
        isEnableToUpdate = isSaving,
        updateProfileAction = updateState,
        onUpdateProfileSuccess = onProfileUpdated,
    )
