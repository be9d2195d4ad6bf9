package y9

import app.downloads.DownloadsViewModel
import app.ui.mapper.ChannelListMapper
import kotlinx.coroutines.CoroutineDispatcher

/** ChannelListMapper (R8 name): the downloads screen's state holder, mapping DownloadsUIState to ChannelListUiModel. */
typealias c_2 = ChannelListMapper

/** The holder as the downloads screen builds it, from its resolved view model and mapping dispatcher. */
fun c_2(viewModel: DownloadsViewModel, dispatcher: CoroutineDispatcher): ChannelListMapper = ChannelListMapper(viewModel, dispatcher)
