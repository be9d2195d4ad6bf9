/*
 * Holds the full player screen's immutable state: the current episode and chapter, progress,
 * pending toast messages, transcript state, and flags for feature, premium and connectivity
 * display.
 */
package player.ui

import app.common.ToastMessage
import app.home.model.MinimalUserUiModel
import app.home.model2.Chapter
import app.player3.ContentState
import app.player3.MediaType
import app.podcast.ui2.EpisodeUIModel

/**
 * Only showAddToPlaylistMessage and showError default to null; every other field must be supplied,
 * and as a data class each change yields a new instance through copy.
 */
data class FullPlayerUIModel(
    val episode: EpisodeUIModel,
    val chapterPlayingProgress: Float,
    val showBookmarkMessage : ToastMessage?,
    val showAddToPlaylistMessage: ToastMessage? = null,
    val showLoadingOnActions: Boolean,
    val showSwitchingBuffering: Boolean,
    val playingChapter: Chapter?,
    val playingChapterPosition: Int?,
    val showError: ToastMessage? = null,
    val myProfile: MinimalUserUiModel?,
    val posterUrl: String?,
    val skipSilenceSetting: ContentState,
    val playerTranscript: PlayerTranscriptUIModel,
    val isAudioSettingsPremiumIconVisible: Boolean,
    val isSkipSilenceFeatureEnabled: Boolean,
    val isRemoveMusicPremium: Boolean,
    val isTrimSilenceSoon: Boolean,
    val isUserPremiumIconEnabled: Boolean,
    val selectedMediaType: MediaType,
    val isRamadaFeaturesEnabled: Boolean,
    val hasInternetConnection: Boolean
) {

}
