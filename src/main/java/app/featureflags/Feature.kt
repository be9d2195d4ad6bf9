package app.featureflags

/**
 * Features whose on/off state is asked for per user identity (ContentRegistry.register); [key] is
 * the feature's name in the remote feature service.
 */
enum class Feature(val key: String) {
    PremiumUseIcon("premium_use_icon"),
    IsRemoveMusicPremium("is_remove_music_premium"),
    TrimSilence("trim_silence"),
    IsTrimSilenceSoon("is_trim_silence_soon"),
    ShowSubscribeButtonHomeScreen("show_subscribe_button_home_screen"),
    EpisodeTranscript("episode_transcript"),
}
