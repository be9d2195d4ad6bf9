package app.analytics

import app.media.MediaAdapter

/**
 * wrapped holds either a MediaAdapter or an AnalyticsTracker, so readers must check its type.
 */
class AnalyticsEventHolder {
    @JvmField
    val wrapped: Any

    /** The held tracker (or adapter), under the name some readers use. */
    val tracker: Any get() = wrapped

    constructor(wrapped: MediaAdapter) {
        this.wrapped = wrapped
    }

    /**
     * Every variant value stores the same tracker unchanged.
     */
    constructor(analyticsService: AnalyticsTracker, variant: Int) {
        when (variant) {
            1 -> wrapped = analyticsService
            2 -> wrapped = analyticsService
            else -> wrapped = analyticsService
        }
    }
}
