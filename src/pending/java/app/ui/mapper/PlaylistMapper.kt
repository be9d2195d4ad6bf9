/*
 * Maps the listen-later media state to ListenLaterEpisodeUIModel. Each item becomes an episode
 * item flagged by the active episode, and the action picks one of three screen states.
 * playableMedia is mapped without a null check, and the reuse flag is unused.
 */
package app.ui.mapper

import app.downloads.EvraLioPlayableMediaUIState
import Md.MapperScope
import app.feature.toEpisodeItem
import android.support.v4.media.session.b_2
import android.support.v4.media.session.r_2
import app.common.BaseViewModel
import h7.ContentSettings
import h7.ContentState
import h7.EmptyState
import h7.EmptyState2
import h7.ErrorMessageState
import podcast.ui.model.ListenLaterEpisodeUIModel

class PlaylistMapper(scope: BaseViewModel<*>, context: MapperScope) :
    r_2<EvraLioPlayableMediaUIState, ListenLaterEpisodeUIModel>(scope, context) {

    override fun F(
        input: EvraLioPlayableMediaUIState,
        reuseLastOutputTransformationIfPossible: Boolean
    ): ListenLaterEpisodeUIModel {

        val inputMedia = input.playableMedia;
        val outputMedia = inputMedia.map {
            // A paused active episode is highlighted, but its progress is not updated, since
            // updateProgress also needs isEpisodePlaying.
            val isCurrentItem = input.activeEpisodeId == it.id
            it.toEpisodeItem(
                updateProgress = isCurrentItem && input.isEpisodePlaying,
                highLight = isCurrentItem
            )
        }
        // The subject is bound to action, so the error branch passes that same value to b_2.e0.
        val state = when (val action = input.action) {
            is EmptyState -> {
                EmptyState2
            }
            is ContentSettings -> {
                ContentState
            }

            else -> {
                // falls back to the default error message resource
                ErrorMessageState(
                    code = b_2.e0(action) ?: 2131952767
                )
            }
        }
        return ListenLaterEpisodeUIModel(
            audioBooks = outputMedia,
            action = state,
            isEmpty = inputMedia.isEmpty(),
            actionMessage = input.actionMessage
        )
    }
}
