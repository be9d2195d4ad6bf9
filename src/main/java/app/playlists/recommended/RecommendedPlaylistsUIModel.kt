/*
 * Immutable snapshot bundling recommended playlist cards, a full-screen display helper and an
 * optional error toast, where null means no error to show.
 */
package app.playlists.recommended

import app.common.ToastMessage
import app.ui.compose3.ComposeUiHelpers

data class RecommendedPlaylistsUIModel(
    val playlists: ArrayList<RecommendedPlaylistCardUIModel>,
    val showFullScreenState : ComposeUiHelpers,
    val showError: ToastMessage?
)
