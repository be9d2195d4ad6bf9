/*
 * Converts a PodcastDetailsUIState into a PodcastDetailsUIModel in one pass through F. Episode
 * rows are rebuilt from the list chosen by the query, unless the cached rows can be reused. The
 * podcast and episode sections each become loaded, error or idle. Action states become optional
 * toast messages, while one-shot events and colors are copied through unchanged.
 */
package podcast.details
import com.telberia.podcast.R

import android.support.v4.media.session.r_2
import app.common.BaseViewModel
import app.common.LogLevel
import app.common.ToastMessage
import app.episode.flow.PodcastDetailsUIState
import app.feature.AudioBookScreenState
import app.ui.compose3.ComposeUiHelpers
import dispatch.DispatcherProvider
import messages.ActionMessages
import text.StringIndexUtils
import app.feature.state.AudioBookErrorState
import app.feature.state.AudioBookIdleState
import app.feature.state.AudioBookLoadedState
import uistate.EmptyState
import uistate.FilteredState
import uistate.Success

/**
 * Passes viewModel and dispatcher straight to the r_2 constructor and declares no state of its
 * own.
 */
class PodcastDetailsStateMapper(
    viewModel: BaseViewModel<*, *, *>,
    dispatcher: DispatcherProvider
) : r_2<PodcastDetailsUIModel, PodcastDetailsUIState>(viewModel, dispatcher) {

    /**
     * Builds the whole model from uiState. reuseCached only allows reusing the episode rows read
     * from a().episodesSectionState and affects no other field.
     */
    override fun F(
        uiState: PodcastDetailsUIState,
        reuseCached: Boolean
    ): PodcastDetailsUIModel {
        val query: String = uiState.query

        // A non-blank query selects categories, falling back to episodes when categories is null.
        // A blank query always uses episodes.
        val episodes = uiState.categories?.takeIf { !StringIndexUtils.isBlank(query) }
            ?: uiState.episodes

        // List of the previous state, picked by the current query
        val nextEpisodeList = a.categories.takeIf { StringIndexUtils.isBlank(query) } ?: a.episodes

        // Kotlin == calls equals, so two distinct lists with equal elements count as the same.
        val sameEpisodes = episodes == nextEpisodeList
        val isEpisodePlaying = uiState.isEpisodePlaying
        val activeEpisodeId = uiState.activeEpisodeId

        // Reuse the already mapped episodes when neither the list nor the playback changed
        val newEpisodes: List<*>? =
            if (sameEpisodes && reuseCached &&
                a().episodesSectionState is AudioBookLoadedState &&
                activeEpisodeId == a.activeEpisodeId &&
                isEpisodePlaying == a.isEpisodePlaying
            ) {
                // Reuse needs all five conditions. Any change in the list, the active id or the
                // playing flag forces a remap.
                a().episodesSectionState.content() as List<*>?
            } else if (episodes != null) {
                episodes.map {
                    // Example: activeEpisodeId "e2" with isEpisodePlaying false marks e2 as active
                    // but not playing, and every other row as neither.
                    val isActive = (activeEpisodeId == it.episode.id)
                    ComposeUiHelpers.toEpisodeUiModel(
                        episode = it,
                        isPlaying = isActive && isEpisodePlaying,
                        isActive = isActive
                    )
                }
            } else {
                // Null here lets the episode section fall back to the error or idle state below.
                null
            }

        val episodesLoadState = uiState.episodesLoadState
        val podcast = uiState.podcast

        // A present podcast wins even when episodesLoadState is an EmptyState, so the error shows
        // only while no podcast is known.
        val podcastSectionState: AudioBookScreenState = when {
            podcast != null -> AudioBookLoadedState(
                com.bumptech.glide.d_2.h0(podcast, uiState.order, uiState.primaryColor)
            )
            episodesLoadState is EmptyState<*> ->
                AudioBookErrorState(ActionMessages.messageRes(episodesLoadState))
            else -> AudioBookIdleState
        }

        val episodesSectionState: AudioBookScreenState = when {
            // Any non-null row list counts as loaded, so an empty list maps to
            // AudioBookLoadedState rather than an error.
            newEpisodes != null -> AudioBookLoadedState(newEpisodes)
            episodesLoadState is EmptyState<*> ->
                AudioBookErrorState(ActionMessages.messageRes(episodesLoadState))
            else -> AudioBookIdleState
        }

        val subscriptionAction = uiState.subscriptionAction
        val showSubscriptionMessage = when {
            // Success is compared by equality. The podcast must then be non-null, since !! throws
            // otherwise.
            subscriptionAction == Success -> when {
                // An already subscribed podcast gets the message with the icon. Otherwise the
                // success message is shown at Alert level.
                podcast!!.isSubscribed -> ToastMessage(
                    messageRes = R.string.already_subscribed_message,
                    icon = R.drawable.ic_tune
                )
                else -> ToastMessage(
                    messageRes = R.string.subscribed_successfully,
                    level = LogLevel.Alert
                )
            }
            // Any EmptyState becomes an Error-level toast carrying its own message resource.
            subscriptionAction is EmptyState<*> -> ToastMessage(
                messageRes = subscriptionAction.messageRes(),
                level = LogLevel.Error
            )
            else -> null
        }

        val paginationAction = uiState.paginationAction
        // && binds before ||. Example: episodes in FilteredState with a null podcast and a
        // non-FilteredState paginationAction gives false, while paginationAction in FilteredState
        // alone gives true.
        val showPaginationLoader =
            episodesLoadState is FilteredState && podcast != null || paginationAction is FilteredState

        val searchAction = uiState.searchAction
        // A search in progress shows no loader while the query is blank.
        val showSearchEpisodesLoader =
            searchAction is FilteredState && !StringIndexUtils.isBlank(query)

        val searchErrorResId = android.support.v4.media.session.b_2.f0(searchAction, paginationAction)
        // A null resource id means no search error toast. The follow error below follows the same
        // rule.
        val showSearchErrorMessage =
            searchErrorResId?.let { androidx.appcompat.app.b_2.z(it) }

        val followErrorResId = android.support.v4.media.session.b_2.e0(uiState.followAction)
        val showToggleFollowError =
            followErrorResId?.let { androidx.appcompat.app.b_2.z(it) }

        val showQueryCharLimitAlert = if (uiState.isQueryCharLimitReached) {
            ToastMessage(
                messageRes = R.string.query_char_limit_reached,
                level = LogLevel.Alert
            )
        } else {
            null
        }

        // The bookmark message is always null here, and every field after showToggleFollowError's
        // neighbors that is not computed above is copied from uiState unchanged.
        return PodcastDetailsUIModel(
            podcastSectionState = podcastSectionState,
            episodesSectionState = episodesSectionState,
            showSubscriptionMessage = showSubscriptionMessage,
            showBookmarkMessage = null,
            showPaginationLoader = showPaginationLoader,
            query = query,
            showSearchEpisodesLoader = showSearchEpisodesLoader,
            showSearchErrorMsg = showSearchErrorMessage,
            followers = uiState.followers,
            showToggleFollowError = showToggleFollowError,
            dominantColor = uiState.dominantColor,
            darkDominantColor = uiState.darkDominantColor,
            showQueryCharLimitAlert = showQueryCharLimitAlert,
            redirectToWebsite = uiState.redirectToWebsite,
            delegateAction = uiState.delegateAction,
            actionMessage = uiState.actionMessage,
            requestNotificationPermission = uiState.requestNotificationPermission,
            onSharePodcast = uiState.onSharePodcast,
            isHeaderCollapsed = uiState.isHeaderCollapsed,
            onShowNetworkError = uiState.onShowNetworkError,
            isSynced = uiState.isSynced
        )
    }
}
