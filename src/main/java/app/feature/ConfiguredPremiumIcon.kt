/*
 * Data class that holds a feature-flag provider and declares no members of its own.
 */
package app.feature

import app.featureflags.FeatureFlagsProvider

data class ConfiguredPremiumIcon(private val isFeatureEnabled: FeatureFlagsProvider)
