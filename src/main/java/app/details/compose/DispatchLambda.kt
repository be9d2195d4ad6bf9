package app.details.compose

import app.action.ChannelDetailsUiState
import app.action.ChannelViewModel
import app.channel3.ChannelDetailsWithSortedSections

/**
 * The channel screen's reducer of a loaded channel (ActionDispatcher branch 19). Kind 26 stores the
 * channel's sorted sections and ends loading; other kinds only end loading.
 */
internal class DispatchLambda(
    private val kind: Int,
    private val channel: ChannelDetailsWithSortedSections,
    @Suppress("unused") private val viewModel: ChannelViewModel,
) : (ChannelDetailsUiState) -> ChannelDetailsUiState {
    override fun invoke(state: ChannelDetailsUiState): ChannelDetailsUiState = when (kind) {
        26 -> state.copy(sortedSections = channel.sections, isLoading = false, error = null)
        else -> state.copy(isLoading = false)
    }
}
