package app.profile.callbacks

import app.flow.UserActivityProfileViewModel

/** The analytics tracker the profile screen's events go to. */
class ProfileAnalyticsHolder(@JvmField val tracker: Any?)

/**
 * The profile screen's event tracking: its analytics tracker, and whether the profile view was
 * already tracked (kept in the view model's saved state, so a recreated screen does not track the
 * same view twice).
 */
class ProfileEventTracker(private val viewModel: UserActivityProfileViewModel) {
    val analyticsHolder: ProfileAnalyticsHolder get() = ProfileAnalyticsHolder(viewModel.analyticsTracker)

    var isViewTracked: Boolean
        get() = viewModel.savedStateHandle.get<Boolean>(VIEW_TRACKED_KEY) == true
        set(value) {
            viewModel.savedStateHandle[VIEW_TRACKED_KEY] = value
        }

    private companion object {
        const val VIEW_TRACKED_KEY = "profile_view_tracked"
    }
}

/** The profile screen view model's event tracking. */
val UserActivityProfileViewModel.eventTracker: ProfileEventTracker get() = ProfileEventTracker(this)
