/*
 * Immutable snapshot of what the full player screen shows: the playing episode and chapter,
 * progress, search-in-transcript results, feature flags, pending one-shot events and request
 * states. PlayerStateUpdate reads playableMedia and playingChapter from it through the view
 * model's currentState() to work out which chapter is playing and which kind of restriction
 * applies.
 */
package app.playback2

import androidx.compose.ui.graphics.Color
import app.events.UiEvent
import app.home.model2.Chapter
import app.home.model2.Episode
import app.json.UserProfile
import app.player3.ContentState
import app.player3.MediaType
import app.ui.compose3.ScreenComposables

/**
 * Every field before isSeekingBySliding must be passed on construction, and the defaulted fields
 * after it can be left out. Being a data class, it gets copy, equals and component functions from
 * its constructor fields, so a changed screen state is a new instance. Two fields use -1 to mean
 * none: currentIndex for the playlist position and selectedRangeIndex for the focused search
 * match. The matched-word lists, the search query and the events are nullable, so null stands for
 * nothing present.
 */
data class FullPlayerUIState(
    val bookmarkAction: ScreenComposables?,
    val removeMusicAction: ScreenComposables?,
    val enableMusicAction: ScreenComposables?,
    val action: ScreenComposables?,
    val playableMedia: Episode?,
    val chapterPlayingProgress: Float,
    val playingChapter: Chapter?,
    val playingChapterPosition: Int?,
    val syncState: androidx.appcompat.app.a_2,
    val delegatedAction: ScreenComposables?,
    val requestNotificationPermission: UiEvent<Unit>?,
    val showPriraRaNotProcessed: Boolean?,
    val musicAnimationShown: Boolean,
    val myProfile: UserProfile?,
    val isInitialized: Boolean,
    val performHapticFeedback: UiEvent<Unit>?,
    val skipSilenceSetting: ContentState,
    val currentPlayingTime: Float,
    val isTranscriptFeatureAvailable: Boolean,
    val episodeScriptSearchQuery: String?,
    val episodeScriptSearchMatchedWords: List<IndexedValue<Any>>?,
    val episodeScriptSearchMatchedPhrases: List<IndexedValue<Any>>?,
    val focusedMatchedWordIndex: Int,
    val canGoToNextMatchedWord: Boolean,
    val canGoToPreviousMatchedWord: Boolean,
    val actionMessage: UiEvent<Int>?,
    val delegateAction: UiEvent<PlayerViewModel>?,
    val isAudioSettingsPremiumIconVisible: Boolean,
    val isSkipSilenceFeatureEnabled: Boolean,
    val isRemoveMusicPremium: Boolean,
    val isTrimSilenceSoon: Boolean,
    val gradientColors: Pair<Color, Color>,
    val isUserPremiumIconEnabled: Boolean,
    val showRelatedEpisodeSection: Boolean,
    val selectedMediaType: MediaType,
    val isRamadaFeaturesEnabled: Boolean,
    val onShowErrorMessage: UiEvent<String>?,
    val hasInternetConnection: Boolean,
    val isSeekingBySliding: Boolean = false,
    /** Request states of the player's play, episode, load and queue-list actions (StateUpdater). */
    val playbackAction: ScreenComposables? = null,
    val episodeAction: ScreenComposables? = null,
    val loadAction: ScreenComposables? = null,
    val listAction: ScreenComposables? = null,
    /** The dialog on screen, null when none. */
    val dialog: Any? = null,
    /** Position in [playlist] (-1: none) and whether there are items after/before it. */
    val currentIndex: Int = -1,
    val playlist: List<Any?>? = null,
    val hasNext: Boolean = false,
    val hasPrevious: Boolean = false,
    /** The shown episode with its favourite flag. */
    val episode: PlayerEpisode? = null,
    val item: Any? = null,
    val scrollAt: Any? = null,
    val dismissEvent: UiEvent<Unit>? = null,
    val isBuffering: Boolean = false,
    /** The transcript search's matched ranges, their item count, the focused range (-1: none) and whether any matched. */
    val rangeList: List<Any?> = emptyList(),
    val itemCount: Int = 0,
    val selectedRangeIndex: Int = -1,
    val hasSearchResults: Boolean = false,
)
