package app.analytics

/** The "subscription_status" user property of analytics: whether the user has a paid plan. */
enum class SubscriptionStatus {
    SUBSCRIBER,
    NON_SUBSCRIBER,
}
