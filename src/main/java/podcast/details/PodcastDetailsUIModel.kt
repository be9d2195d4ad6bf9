/*
 * Immutable state for the podcast details screen. It holds the load states of the podcast and
 * episode sections, optional toast messages, loader flags, colors and one-shot UiEvent values. The
 * podcast is read back out of the podcast section's content.
 */
package podcast.details

import app.common.ToastMessage
import app.feature.AudioBookScreenState
import app.events.UiEvent

data class PodcastDetailsUIModel(
    val podcastSectionState: AudioBookScreenState,
    val episodesSectionState: AudioBookScreenState,
    val showSubscriptionMessage: ToastMessage?,
    val showBookmarkMessage: ToastMessage?,
    val showPaginationLoader: Boolean,
    val query: String,
    val showSearchEpisodesLoader: Boolean,
    val showSearchErrorMsg: ToastMessage?,
    val followers: List<*>,
    val showToggleFollowError: ToastMessage?,
    val dominantColor: Int,
    val darkDominantColor: Int,
    val showQueryCharLimitAlert: ToastMessage?,
    val redirectToWebsite: UiEvent<Unit>?,
    val delegateAction: UiEvent<ReportFormDialogDelegate>?,
    val actionMessage: UiEvent<ToastMessage>?,
    val requestNotificationPermission: UiEvent<Unit>?,
    val onSharePodcast: UiEvent<Unit>?,
    val isHeaderCollapsed: Boolean,
    val onShowNetworkError: UiEvent<Unit>?,
    val isSynced: Boolean,
) {
    /**
     * Declared in the body, so it is left out of equals, hashCode, toString and the copy
     * parameters, and it is recomputed for each instance. The cast yields null for null content
     * and throws if the content holds another type.
     */
    val podcast: OblaViaModel? = podcastSectionState.content() as OblaViaModel?
}
