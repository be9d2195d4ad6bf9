package app.featureflags

/**
 * Features that carry a value rather than on/off (ContentRegistry.resolve); [key] is the
 * feature's name in the remote feature service.
 */
enum class FeatureFlag2(val key: String) {
    HomeSectionVersion("home_section_version"),
    AudioVideoSwitchFallbackSeconds("audio_video_switch_fallback_seconds"),
}
