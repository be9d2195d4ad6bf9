package app.fetch

import app.analytics.AnalyticsTracker
import app.device.UserProfileRepository
import app.featureflags.FeatureFlagsProvider
import com.bumptech.glide.f_2

/**
 * Holds a single service: the user profile repository, the analytics service or the feature flags provider.
 */
class UserServiceHolder {
    /**
     * Exactly one constructor sets this; users cast it back to the type they passed.
     */
    val dependency: Any

    /** The held user profile repository (built with one), under the name the auth screens read. */
    val profileRepository: Any get() = dependency

    constructor(repository: UserProfileRepository) : super() {
        dependency = repository
    }

    constructor(analyticsService: AnalyticsTracker) : super() {
        dependency = analyticsService
    }

    constructor(dependency: FeatureFlagsProvider) : super() {
        this.dependency = dependency
    }
}
