package app.config

/** The app's remote configuration flags (as config.AppConfig). */
typealias AppConfig = app.featureflags.FeatureFlagsProvider
