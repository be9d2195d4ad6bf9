package app.home.request

/**
 * Triggers a profile refresh, then suspends until awaitUserProfile returns.
 */
internal suspend fun refreshSubscriptionsCoroutine(dependencies: TimelineFlowProvider) {
    dependencies.extra.refreshProfile(false)
    dependencies.source.awaitUserProfile()
}
