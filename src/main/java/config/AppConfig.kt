package config

/** The app's remote configuration flags (the view-model roles map Config/AppConfig to the same class). */
typealias AppConfig = app.featureflags.FeatureFlagsProvider
