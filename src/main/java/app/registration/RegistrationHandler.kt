package app.registration

/**
 * The handler SyncJob kind 0 (ShouldStartRegistrationFlowOnForceLogout) holds: the analytics
 * tracker that ForceLogoutCheck reports the forced logout to.
 */
typealias RegistrationHandler = app.analytics.AnalyticsTracker
