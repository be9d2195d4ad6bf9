/*
 * Holds the audio settings screen state as one immutable value: playback speed, skip-silence
 * state, saved-minute counters and feature flags. It is changed by copying, as AudioStateTransform
 * and SpeedStateTransform do for skipSilenceSetting and speed.
 */
package app.settings

import player.ui.PlaybackSpeed
import app.player3.ContentState
import app.ui.compose3.ScreenComposables

/**
 * Built through the secondary constructor, redirectToDetails and loadEvent start null and
 * isLoading starts false; only a call that passes those values sets them otherwise.
 */
data class AudioGlobalSettingsUIState(
    val action: ScreenComposables?,
    val redirectToDetails: Any? = null,
    val speed: PlaybackSpeed,
    val removeMusicSettings: Boolean,
    val skipSilenceSetting:  ContentState,
    val savedMinutesViaSkipSilence : Int,
    val savedMinutesViaSpeedChanged: Int,
    val isSkipSilenceFeatureEnabled: Boolean,
    val isRemoveMusicPremium : Boolean,
    val isTrimSilenceSoon: Boolean,
    val isRamadaFeaturesEnabled: Boolean,
    val loadEvent: Any? = null,
    val isLoading: Boolean = false,
) {
    /** The initial state the view model builds (no pending redirect, load event or loading). */
    constructor(
        action: ScreenComposables?, speed: PlaybackSpeed, removeMusicSettings: Boolean, skipSilenceSetting: ContentState,
        savedMinutesViaSkipSilence: Int, savedMinutesViaSpeedChanged: Int, isSkipSilenceFeatureEnabled: Boolean,
        isRemoveMusicPremium: Boolean, isTrimSilenceSoon: Boolean, isRamadaFeaturesEnabled: Boolean,
    ) : this(action, null, speed, removeMusicSettings, skipSilenceSetting, savedMinutesViaSkipSilence,
        savedMinutesViaSpeedChanged, isSkipSilenceFeatureEnabled, isRemoveMusicPremium, isTrimSilenceSoon, isRamadaFeaturesEnabled)
}
