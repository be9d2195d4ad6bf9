/*
 * Builds the subscribed podcasts screen model, showing search results or the full subscription
 * list depending on whether a query is active. With reuse allowed, it returns a() for an equal
 * input, or reuses a().podcasts when the shown list matches the one shown for a. The load and
 * search actions together decide the screen state, while search errors and the loading-more flag
 * are derived separately. Timestamped debug lines bracket the work.
 */
package app.ui.mapper

import app.main.AppLogger
import app.downloads.SubscribedPodcastsUIState
import F3.combine
import Md.MapperScope
import android.support.v4.media.session.b_2
import android.support.v4.media.session.r_2
import com.bumptech.glide.a0
import app.common.BaseViewModel
import h7.ContentSettings
import h7.ContentState
import h7.EmptyState
import h7.EmptyState2
import h7.ErrorMessageState
import app.events.UiEvent
import podcast.ui.model.SubscribedPodcastsUIModel

class LibraryMapper(
    scope: BaseViewModel<*>,
    context: MapperScope
) :
    r_2<SubscribedPodcastsUIState, SubscribedPodcastsUIModel>(scope, context) {


    override fun F(
        input: SubscribedPodcastsUIState,
        reuseLastOutputTransformationIfPossible: Boolean
    ): SubscribedPodcastsUIModel {

        AppLogger.logger.debug(
            "LibrarySubscribedPodcas",
            "toUIModelInternally: start ${System.currentTimeMillis()}"
        )
        if (reuseLastOutputTransformationIfPossible && input == a) {
            return a()
        }

        val searchPodcasts = input.searchPodcasts
        // Search results are used only when they are non-null and a query is present. A query with
        // null results falls back to input.podcasts.
        val actualInputPodcast =
            if (searchPodcasts != null && input.hasSearchQuery()) searchPodcasts else input.podcasts

        // Applies the same selection to a, so the comparison below pairs the list shown now with
        // the list shown then.
        val lastInputPodcasts = a.let {
            val lastPodcast = if (it.searchPodcasts != null && it.hasSearchQuery()) it.searchPodcasts else it.podcasts
            lastPodcast
        }

        val outputPodcast =
            if (reuseLastOutputTransformationIfPossible && actualInputPodcast == lastInputPodcasts) {
                val lastOutputPodcasts = a().podcasts
              lastOutputPodcasts
            } else {
                // A null shown list stays null here and becomes empty through orEmpty.
                actualInputPodcast?.map { it.a0() }
            }
        val outputPod = outputPodcast.orEmpty()
        val action = input.action
        val searchAction = input.searchAction
        val isEmptyInput = action is EmptyState
        // EmptyState in either action is checked before ContentSettings. For example,
        // ContentSettings plus searchAction EmptyState, with no query and an empty podcasts list,
        // gives EmptyState2. Error codes always come from combine() on action, not on
        // searchAction.
        val state = when {
            // the list that is currently shown decides between the empty and the content screen
            isEmptyInput || searchAction is EmptyState ->
                if ((if (input.hasSearchQuery()) input.searchPodcasts else input.podcasts).isNullOrEmpty()) {
                    EmptyState2
                } else {
                    ContentState
                }
            action is ContentSettings || searchAction is ContentSettings -> ContentState
            else -> ErrorMessageState(action.combine())
        }

        // Looks only at input.podcasts, never at search results.
        val isEmptyMsgVisible = isEmptyInput && input.podcasts != null

        // Holds the raw query, or an empty string when there is none.
        val noSearchDataMessage = input.searchQuery.orEmpty()

        // Loading more is reported while loadMoreAction is EmptyState and the list chosen by the
        // query exists.
        val isLoadingMore = input.loadMoreAction is EmptyState &&
            (if (input.hasSearchQuery()) input.searchPodcasts else input.podcasts) != null

        // Stays null when onErrorMessage or its value() is null.
        val onErrorMessage = input.onErrorMessage?.value()?.let { androidx.appcompat.app.b_2.z(it) }
        val searchMessageError  =
            searchAction?.let {
                b_2.e0(it)?.let {
                    androidx.appcompat.app.b_2.z(it)
                }?.let {
                    UiEvent(null, message = it)
                }
            }
        val output = SubscribedPodcastsUIModel(
             podcasts = outputPod,
            action = state,
            isEmptyMsgVisible = isEmptyMsgVisible,
            onSharePodcast = input.onSharePodcast,
            actionMessage = onErrorMessage ,
            searchActionMessage =  searchMessageError,
            noSearchDataMessage = noSearchDataMessage,
            isLoadingMore = isLoadingMore,
            isSearching = input.hasSearchQuery(),
            isMyLibrarySearchAvailable = input.isMyLibrarySearchAvailable
        )
        AppLogger.logger.debug(
            "LibrarySubscribedPodcast",
            "toUIModelInternally: end ${System.currentTimeMillis()}"
        )
        return output
    }
}
