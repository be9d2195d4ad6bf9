/*
 * Turns the subscribed playlists state into DownloadListUiModel, converting each playlist with
 * toListItemState. The action and whether the list is null choose the screen state. Only a null
 * list counts as missing input; an empty list does not.
 */
package app.ui.mapper

import app.downloads.SubscribedPlaylistsUIState
import F3.combine
import Md.MapperScope
import android.support.v4.media.session.r_2
import app.common.BaseViewModel
import h7.ContentSettings
import h7.ContentState
import h7.EmptyState
import h7.EmptyState2
import h7.ErrorMessageState
import app.ui4.toListItemState
import podcast.ui.model.DownloadListUiModel

class DownloadListMapper(
    scope: BaseViewModel<*>,
    coroutineContext: MapperScope
) : r_2<SubscribedPlaylistsUIState, DownloadListUiModel>(scope, coroutineContext) {

    override fun F(
        input: SubscribedPlaylistsUIState,
        reuseLastOutputTransformationIfPossible: Boolean
    ): DownloadListUiModel {

        val inputForPlaylist = input.subscribedPlaylists
        val outputForPlaylist =
            inputForPlaylist?.mapIndexed { _, playlist -> playlist.toListItemState() }
                .orEmpty()

        val action = input.action
        // EmptyState with a null list shows the empty screen. EmptyState with any list, even an
        // empty one, shows ContentState and makes isEmptyMsgVisible true.
        val isEmptyInput = action is EmptyState && inputForPlaylist == null
        val state = when {
            isEmptyInput -> EmptyState2
            else -> {
                // Any action other than EmptyState or ContentSettings becomes ErrorMessageState,
                // with its code from combine().
                if (action !is EmptyState && action !is ContentSettings) {
                    ErrorMessageState(action.combine())
                } else {
                    ContentState
                }
            }
        }
        val isEmptyMsgVisible = action is EmptyState && inputForPlaylist != null
        return DownloadListUiModel(
            subscribedPlaylists = outputForPlaylist,
            action = state,
            isEmptyMsgVisible = isEmptyMsgVisible
        )
    }

}
