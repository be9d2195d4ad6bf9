package app.featureflags

/** The premium feature flags (remote-config switches) under the name the comment screens use. */
typealias PremiumFeature = Feature
