/*
 * Holds one immutable state of the audio settings screen: the optional action, playback speed, the
 * remove-music and skip-silence settings, the minutes each one saved, and feature flags.
 */
package app.audiosettings

import app.player3.ContentState
import app.ui.compose3.ScreenComposables
import player.ui.PlaybackSpeed

/**
 * As a data class, copy() can change a single field and leave the others as they are.
 */
internal data class AudioSettingUIModel(
    val action: ScreenComposables?,
    // Always null; kept so it shows up in toString and hashCode.
    val redirectToDetails: Nothing? = null,
    val speed: PlaybackSpeed,
    val isRemoveMusicEnabled: Boolean,
    val removeMusicSettings: Boolean,
    val skipSilenceSetting: ContentState,
    val savedMinutesViaSkipSilence: Int,
    val savedMinutesViaSpeedChanged: Int,
    val isSkipSilenceFeatureEnabled: Boolean,
    val isRemoveMusicPremium: Boolean,
    val isTrimSilenceSoon: Boolean,
    val isRamadaFeaturesEnabled: Boolean,
)
