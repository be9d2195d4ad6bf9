/*
 * Holds every argument of one PlaylistDetailsScreen call so the screen can be run again later with
 * the same values. invoke hands them back unchanged except for the composer it receives and the
 * flags it adjusts.
 */
package com.telberia.podcast.modules.home.playlist.presentation

import androidx.compose.runtime.Composer
import app.playlist2.PlaylistActions
import app.ui.compose.ViewActionFunction
import com.telberia.podcast.modules.home.common.CallbackLambda
import com.telberia.podcast.modules.home.common.ItemLambda
import playlist.details.PlaylistDetailsUIModel

/** Recomposes the playlist screen with the arguments of its last run. */
class PlaylistScreenRestarter(
    private val fragment: PlaylistDetailsFragment,
    private val details: PlaylistDetailsUIModel,
    private val isLoading: Boolean,
    private val numberOfComments: Int,
    private val onAction: ViewActionFunction,
    private val onPlaylistEvent: ItemLambda,
    private val onActionCallback: CallbackLambda,
    private val onSecondaryActionCallback: CallbackLambda,
    private val onCommentAction: ItemLambda,
    private val onViewAction: ViewActionFunction,
    private val onPlaylistAction: PlaylistActions,
    private val onSecondaryViewAction: ViewActionFunction,
    private val onSecondaryPlaylistAction: PlaylistActions,
    private val onDismiss: () -> Any?,
    private val onTertiaryViewAction: ViewActionFunction,
    private val onTertiaryActionCallback: CallbackLambda,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The runtime's int argument is ignored and the stored changed value is used instead, with its
     * lowest bit set by or 1, so 6 becomes 7 and 0 becomes 1.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        // Arguments are passed positionally in field order, so the fields and this call must stay
        // in the same order as PlaylistDetailsScreen's parameters.
        fragment.PlaylistDetailsScreen(
            details, isLoading, numberOfComments, onAction, onPlaylistEvent, onActionCallback,
            onSecondaryActionCallback, onCommentAction, onViewAction, onPlaylistAction, onSecondaryViewAction,
            onSecondaryPlaylistAction, onDismiss, onTertiaryViewAction, onTertiaryActionCallback, composer, changed or 1,
        )
    }
}
