package app.followers

import app.featureflags.Feature
import app.featureflags.FeatureFlag
import app.featureflags.FeatureFlagsProvider
import app.json.UserProfile
import app.main.AppLogger
import followers.state.UserData
import user.UserResponse

/** The profile's user id, as UserFollowersViewModel stores it in loginUserId. */
internal val UserProfile.userId: String get() = id

/** Shows a loaded followers/following page: one UserData per user, typed as the screen. */
internal fun UserFollowersViewModel.reactOnSuccessResult(users: List<UserResponse>) {
    updateState {
        copy(users = users.map { UserData(it.id, it.name ?: it.username ?: "", type) })
    }
}

/** A failed listing leaves the list as it was and logs the error. */
internal fun UserFollowersViewModel.reactOnErrorResult(throwable: Throwable) {
    AppLogger.errorWithThrowable(logTag, throwable.message ?: throwable.toString(), throwable)
}

/**
 * Builds the error handler for a failed call and runs it: logs [error] and repeats the screen's
 * load through [retry].
 */
internal fun UserFollowersViewModel.handleApiError(
    error: Throwable,
    handlerFactory: (Throwable, () -> Unit) -> FollowersErrorHandler,
    retry: () -> Unit,
) {
    handlerFactory(error, retry).handle(logTag)
}

/** The premium-feature checks of the feature-flag provider, as the followers screen reads them. */
internal val FeatureFlagsProvider.premiumFeatures: FeatureFlagsProvider get() = this

/** True when [feature] (e.g. the premium badge next to users) is switched on. */
internal fun FeatureFlagsProvider.shouldShowPremiumAccess(feature: Feature): Boolean = isEnabled(feature)

internal fun FeatureFlagsProvider.isFeatureEnabled(flag: FeatureFlag): Boolean = isEnabled(flag)
