package app.config

import app.featureflags.ContentRegistry
import app.featureflags.Feature
import app.featureflags.FeatureFlag
import app.featureflags.FeatureFlag2

/**
 * The remote configuration as the view models read it: feature switches and configured values
 * from the config repository. [kind] is the variant number DI passes (every variant reads the same).
 */
class ConfigUseCase(
    private val configRepository: ContentRegistry,
    val kind: Int = 0,
) {
    /** Whether the feature flag is on in the remote configuration. */
    fun isEnabled(flag: FeatureFlag): Boolean = configRepository.contains(flag)

    /** Whether the feature is on for the current user. */
    fun isEnabled(feature: Feature): Boolean = configRepository.isEnabled(feature)

    /** The configured value of [flag] (null when the configuration has none). */
    fun value(flag: FeatureFlag2): Any? = configRepository.resolve(flag)

    /** The configured value of [flag] as a number, or [default]. */
    fun intValue(flag: FeatureFlag2, default: Int): Int =
        when (val v = value(flag)) {
            is Number -> v.toInt()
            is String -> v.toIntOrNull() ?: default
            else -> default
        }
}
