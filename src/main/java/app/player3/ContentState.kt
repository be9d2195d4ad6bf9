package app.player3

/**
 * The skip-silence setting (serialized as SkipSilenceSetting); [enabled] is what the player applies.
 */
enum class ContentState(@JvmField val enabled: Boolean) {
    ENABLED(true),
    DISABLED(false),
    ;

    /** Whether silence is trimmed (the analytics name of the setting). */
    val trimSilence: Boolean get() = enabled
}
