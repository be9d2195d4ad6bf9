/*
 * Holds a channel screen's data: nullable details, section list, screen state, optional error
 * value and refresh flag.
 */
package app.channel5

import app.home.model.ChannelUiModel
import app.ui.compose3.ComposeUiHelpers

data class ChannelDetailsUIModel(
    val details: ChannelUiModel?,
    val sections: List<AttachMetadata>,
    val showScreenState: ComposeUiHelpers,
    val showError: Int?,
    val showRefreshing: Boolean
)
