package featureflags

/** The app's feature flags (AppComponent.createUseCase); the view-model roles map FeatureFlags to the same class. */
typealias FeatureFlags = app.featureflags.FeatureFlagsProvider
