package app.featureflags

// Every kind builds the same provider; the value is only part of the constructor signature.
class FeatureFlagsProvider(
    @JvmField val featureFlagsManager: ContentRegistry,
    kind: Int,
) {
    /**
     * Both lookups return the registry's answer unchanged, so a null result reaches the caller.
     */
    fun isEnabled(params: FeatureFlag): Boolean {
        return featureFlagsManager.contains(params)
    }

    fun isEnabledForIdentity(feature: Feature?): Boolean {
        return featureFlagsManager.register(feature)
    }

    fun isEnabled(feature: Feature): Boolean = featureFlagsManager.register(feature)
}
