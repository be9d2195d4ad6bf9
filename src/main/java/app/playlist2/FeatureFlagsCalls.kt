package app.playlist2

import app.featureflags.FeatureFlag
import app.featureflags.FeatureFlagsProvider

/** The provider's feature checks (premiumManager.features.isEnabled(Feature...)). */
val FeatureFlagsProvider.features: FeatureFlagsProvider get() = this

/** Whether the remote [flag] is on. */
fun FeatureFlagsProvider.isFlagEnabled(flag: FeatureFlag): Boolean = isEnabled(flag)
