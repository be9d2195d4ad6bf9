/*
 * Drives the global audio settings screen, whose AudioGlobalSettingsUIState starts from
 * initialState and later changes through the lambdas built here and elsewhere in this package. The
 * constructor hands the flows from settingsFlowProvider, silencePolicySource and musicPolicySource
 * to H0_2.j with a PlaybackSpeedLambda, which turns each speed, ContentState and MusicSetting
 * triple into a quiet state update. That result is wrapped with a ChangeSpeedErrorHandler and
 * passed to H0_2.z with X_2.k(this). Other lambdas in this package read the public fields, such as
 * mediaSession for analytics and settingsStore for the current episode.
 */
package app.settings;

import Pd.H0_2;
import Pd.J_2;
import Pd.h0_2;

import kotlinx.coroutines.CoroutineDispatcher;

import androidx.lifecycle.X_2;
import androidx.media3.session.l0_2;

import app.auth3.AuthAnalytics;
import app.common.BaseViewModel;
import app.featureflags.ContentRegistry;
import app.featureflags.Feature;
import app.featureflags.FeatureFlag;
import app.featureflags.FeatureFlagsProvider;
import app.follow2.FollowActionHandler;
import app.media.MediaAdapter;
import app.player3.ContentState;
import app.player3.PlayerSettingsFlowProvider;
import app.player3.PlayerSettingsViewModel;
import app.player3.PreferenceFlowSource;

import player.ui.PlaybackSpeed;

public final class AudioGlobalSettingsViewModel extends BaseViewModel<AudioGlobalSettingsUIState> {
    public final FollowActionHandler repository;
    public final PlayerSettingsViewModel silencePolicy;
    public final PlayerSettingsViewModel musicPolicy;
    public final AuthAnalytics analytics;
    public final MediaAdapter settingsStore;
    public final l0_2 mediaSession;
    public final FeatureFlagsProvider features;
    public final FeatureFlagsProvider premiumFeatures;
    /**
     * Log tag read by ChangeSpeedErrorHandler and SkipSilenceLambda and returned by tag().
     */
    public final String tag;

    public AudioGlobalSettingsViewModel(
            PlayerSettingsFlowProvider settingsFlowProvider,
            FollowActionHandler repository,
            PreferenceFlowSource silencePolicySource,
            PlayerSettingsViewModel silencePolicy,
            PreferenceFlowSource musicPolicySource,
            PlayerSettingsViewModel musicPolicy,
            AuthAnalytics analytics,
            MediaAdapter settingsStore,
            l0_2 mediaSession,
            FeatureFlagsProvider features,
            FeatureFlagsProvider premiumFeatures,
            CoroutineDispatcher dispatchers
    ) {
        super(false);
        this.repository = repository;
        this.silencePolicy = silencePolicy;
        this.musicPolicy = musicPolicy;
        this.analytics = analytics;
        this.settingsStore = settingsStore;
        this.mediaSession = mediaSession;
        this.features = features;
        this.premiumFeatures = premiumFeatures;
        this.tag = "AudioGlobalSettingsVM";

        // PlaybackSpeedLambda is built with a null completion and serves only as a template; its
        // invoke makes a new instance for each speed, content state and music setting triple.
        h0_2 combined = H0_2.j(settingsFlowProvider.invoke(), silencePolicySource.invoke(),
                musicPolicySource.invoke(), new PlaybackSpeedLambda(this, null));

        // Mode 1 selects the branch that puts a failure message into state; mode 0 would only log.
        ChangeSpeedErrorHandler errorHandler = new ChangeSpeedErrorHandler(this, null, 1);
        J_2 collector = new J_2(combined, errorHandler);
        H0_2.z(collector, X_2.k(this));
    }

    @Override
    public AudioGlobalSettingsUIState initialState() {
        PlaybackSpeed displayMode = PlaybackSpeed.X1;
        ContentState playerState = ContentState.DISABLED;
        Feature trimSilence = Feature.TrimSilence;
        ContentRegistry base = this.features.featureFlagsManager;
        // Each flag's value is what register returns; the Ramadan flag comes from the separate
        // premium provider instead.
        boolean trimSilenceEnabled = base.register(trimSilence);
        boolean isRemoveMusicPremium = base.register(Feature.IsRemoveMusicPremium);
        boolean isTrimSilenceSoon = base.register(Feature.IsTrimSilenceSoon);
        FeatureFlagsProvider provider = this.premiumFeatures;
        FeatureFlag flag = FeatureFlag.RamadanFeatures;
        boolean ramadanEnabled = provider.isEnabled(flag);
        // The four flags fill the last four slots in the order read above; swapping them would
        // assign values to the wrong features.
        AudioGlobalSettingsUIState state = new AudioGlobalSettingsUIState(
                null,
                displayMode,
                false,
                playerState,
                0,
                0,
                trimSilenceEnabled,
                isRemoveMusicPremium,
                isTrimSilenceSoon,
                ramadanEnabled);
        return state;
    }

    @Override
    public String tag() {
        return this.tag;
    }
}
