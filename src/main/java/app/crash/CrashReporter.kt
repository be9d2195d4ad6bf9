package app.crash

/** The crash reporting service (Crashlytics behind CrashBackend), as the app component provides it. */
typealias CrashReporter = app.analytics.CrashBackend
