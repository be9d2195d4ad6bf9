package app.screens2

import app.analytics.AnalyticsTracker

/** The dependencies a login screen's state holds: its analytics tracker. */
class ScreenDependencies(val analyticsTracker: AnalyticsTracker)

/** A login screen's state (CollectorDispatcher's default kind tracks "email_login" through its dependencies). */
class ScreenState(val dependencies: ScreenDependencies)
