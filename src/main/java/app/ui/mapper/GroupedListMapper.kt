/*
 * Builds the history screen model from AllHistoryUIState. Each history group gets a "MMM yyyy"
 * label from its first entry and becomes a (label, episode items) pair. The history action and the
 * presence of groups choose the full-screen state and two extra fields. The reuse flag is not
 * read.
 */
package app.ui.mapper

import app.downloads.AllHistoryUIState
import app.ui.mapper.combine
import Md.MapperScope
import app.feature.DateExtensions
import app.ui.mapper.toEpisodeItem
import android.support.v4.media.session.b_2
import android.support.v4.media.session.r_2
import app.common.BaseViewModel
import h7.ContentState
import h7.EmptyState
import h7.EmptyState2
import h7.ErrorMessageState
import app.common.state.FilteredState
import ui.history.HistoryUIModel

class GroupedListMapper(
    scope: BaseViewModel<*>,
    context: MapperScope
) : r_2<AllHistoryUIState, HistoryUIModel>(scope, context) {

    override fun F(
        input: AllHistoryUIState,
        reuseLastOutputTransformationIfPossible: Boolean
    ): HistoryUIModel {

        val sortedMap = input.historyGroups
        val outputHistory = if (sortedMap != null) {
            // Each group needs at least one entry, since first() throws on an empty list. If two
            // groups format to the same month label, mapKeys keeps only the later group.
            sortedMap.mapKeys {
                val section = it.value.first()
                DateExtensions.reformatDate(section.createdAt, "MMM yyyy")
            }.map {
                it.key to it.value.map {
                    val isCurrentItem = input.activeEpisodeId == it.id
                    it.toEpisodeItem(
                        updateProgress = isCurrentItem && input.isEpisodePlaying,
                        highLight = isCurrentItem
                    )
                }
            }
        } else {
            emptyList()
        }

        val action = input.getHistoryAction
        val isEmptyInput = action is EmptyState && sortedMap.isNullOrEmpty()
        // EmptyState shows the empty screen only when no groups arrived. FilteredState with no
        // groups shows an error coded by combine(). Every case that has groups shows content.
        val state = when {
            isEmptyInput -> EmptyState2
            action is FilteredState -> {
                if (sortedMap.isNullOrEmpty()) {
                    ErrorMessageState(
                        code = action.combine()
                    )
                } else {
                    ContentState
                }
            }
            else -> ContentState
        }

        // These two fields require groups, the reverse of the checks above. For example,
        // EmptyState with three groups gives ContentState and showPaginationLoader true.
        // FilteredState with groups gives paginationError = b_2.e0(action); otherwise it is null.
        val isEmptyMsgVisible = action is EmptyState && sortedMap.isNullOrEmpty().not()
        val noSearchDataMessage = if (action is FilteredState && sortedMap.isNullOrEmpty()
                .not()
        ) b_2.e0(action) else null

        return HistoryUIModel(
            userHistory = outputHistory,
            showFullScreenState = state,
            actionMessage = input.actionMessage,
            delegateAction = input.delegateAction,
            showPaginationLoader = isEmptyMsgVisible,
            paginationError = noSearchDataMessage
        )
    }
}
