package g9

import app.events.UiEvent
import app.ui.compose3.ComposeUiHelpers

/**
 * The downloads screen's UI model (ChannelListMapper builds it from DownloadsUIState): the downloaded episodes as
 * list items, whether there are any, the screen's load state, and the one-shot message and delegated action.
 */
data class ChannelListUiModel(
    val audioBooks: List<*>,
    val isEmpty: Boolean,
    val action: ComposeUiHelpers,
    val actionMessage: UiEvent<*>?,
    val delegateAction: UiEvent<*>?,
)
