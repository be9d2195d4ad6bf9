package y9

import app.downloads.AllHistoryViewModel
import app.ui.mapper.GroupedListMapper
import kotlinx.coroutines.CoroutineDispatcher

/** GroupedListMapper (R8 name): the history screen's state holder, mapping AllHistoryUIState to HistoryUIModel. */
typealias d_2 = GroupedListMapper

/** The holder as UiHelpers.historyScreen builds it, from its resolved view model and mapping dispatcher. */
fun d_2(viewModel: AllHistoryViewModel?, dispatcher: CoroutineDispatcher?): GroupedListMapper =
    GroupedListMapper(checkNotNull(viewModel) { "history view model not resolved" }, checkNotNull(dispatcher) { "mapping dispatcher not resolved" })
