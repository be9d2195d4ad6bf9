/*
 * Turns a downloads UI state into a ChannelListUiModel. Each download becomes an episode item, and
 * input.action is reduced to one of three screen states. The exp flag is never read, so every call
 * rebuilds the whole list from scratch.
 */
package app.ui.mapper

import app.downloads.DownloadsUIState
import app.ui.mapper.combine
import Md.MapperScope
import app.ui.mapper.toEpisodeItem
import android.support.v4.media.session.r_2
import app.common.BaseViewModel
import g9.ChannelListUiModel
import h7.ContentSettings
import h7.ContentState
import h7.EmptyState
import h7.EmptyState2
import h7.ErrorMessageState

class ChannelListMapper(
    viewModel: BaseViewModel<*>,
    coroutineContext: MapperScope
) : r_2<DownloadsUIState,ChannelListUiModel>(viewModel, coroutineContext) {
    override fun F(input: DownloadsUIState, exp: Boolean): ChannelListUiModel {

        val inputMedia = input.downloads;
        // isEmpty is true for both a null and an empty downloads list, because the safe call gives
        // null and null != false holds.
        val isEmpty = inputMedia?.isEmpty() != false
        val outputMedia = inputMedia?.map {
            // An item is highlighted whenever its id matches the active episode, but it updates
            // progress only while that episode is also playing.
            val isCurrentItem = input.activeEpisodeId == it.id
            it.toEpisodeItem(
                updateProgress = isCurrentItem && input.isEpisodePlaying,
                highLight = isCurrentItem
            )
        }.orEmpty()

        // EmptyState gives EmptyState2 and ContentSettings gives ContentState. Any other action
        // becomes ErrorMessageState, with its code computed by combine().
        val state = when (input.action) {
            is EmptyState -> EmptyState2
            is ContentSettings -> ContentState
            else -> ErrorMessageState(
                code = input.action.combine()
            )
        }
        return ChannelListUiModel(
            action = state,
            actionMessage = input.actionMessage,
            delegateAction = input.delegateAction,
            audioBooks = outputMedia,
            isEmpty = !isEmpty
        )
    }
}
