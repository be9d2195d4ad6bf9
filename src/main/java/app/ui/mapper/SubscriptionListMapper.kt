/*
 * Maps the library audiobooks state to LibraryAudioBooksUIModel. Every audiobook passes through
 * EpisodeDetailMapper.fromDetail with flags taken from the active episode, and input.action
 * selects the screen state. isEmpty is true exactly when the input list has no entries. The reuse
 * flag is ignored.
 */
package app.ui.mapper

import app.downloads.LibraryAudioBooksUIState
import Md.MapperScope
import android.support.v4.media.session.b_2
import android.support.v4.media.session.r_2
import app.common.BaseViewModel
import h7.ContentSettings
import h7.ContentState
import h7.EmptyState
import h7.EmptyState2
import h7.ErrorMessageState
import episode.ui.EpisodeDetailMapper
import podcast.ui.model.LibraryAudioBooksUIModel

internal class SubscriptionListMapper(
    viewModel: BaseViewModel<*>,
    coroutineContext: MapperScope
) : r_2<LibraryAudioBooksUIState, LibraryAudioBooksUIModel>(viewModel, coroutineContext) {
    override fun F(input: LibraryAudioBooksUIState, exp: Boolean): LibraryAudioBooksUIModel {

        val podcasts = input.audioBooks
        val uiPodcast = podcasts.map {
            // Matching uses the nested mediaContentData id. The second argument to fromDetail is
            // true only when the item is active and playback is running; the third is true
            // whenever the item is active.
            val isCurrentItem = input.activeEpisodeId == it.mediaContentData.id;
            EpisodeDetailMapper.fromDetail(it, isCurrentItem && input.isEpisodePlaying, isCurrentItem)
        }
        val isEmpty = podcasts.isEmpty()

        val state =
            when (input.action) {
                is EmptyState -> EmptyState2
                is ContentSettings -> ContentState
                // falls back to the default error message resource
                else -> ErrorMessageState(
                    b_2.e0(input.action) ?: 2131952767
                )
            }

        val output = LibraryAudioBooksUIModel(
            audioBooks = uiPodcast,
            action = state,
            isEmpty = isEmpty,
            actionMessage = input.actionMessage,
            delegateAction = input.delegateAction
        )
        return output
    }
}
