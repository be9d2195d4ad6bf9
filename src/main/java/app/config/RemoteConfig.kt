package app.config

import app.featureflags.FeatureFlagsProvider

/** The remote configuration a screen reads its switches from: [flags] answers whether a feature is on. */
class RemoteConfig(val flags: FeatureFlagsProvider)
