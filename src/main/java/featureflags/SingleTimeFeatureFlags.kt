package featureflags

/** The feature flags the notifications view model is given (the app's feature-flag provider). */
typealias SingleTimeFeatureFlags = app.featureflags.FeatureFlagsProvider
