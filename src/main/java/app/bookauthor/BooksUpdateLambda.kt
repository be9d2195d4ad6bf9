package app.bookauthor

import app.common.state.FilteredState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The failure step of the author screen's books flow (Pd.J_2 with a three-argument action = catch):
 * the screen ends in an error state carrying the localized message of the failure (network or
 * unknown). [caseIndex] is the lowered selector (0 is the only one built); the continuation
 * argument is not kept.
 */
class BooksUpdateLambda(
    @Suppress("unused") private val caseIndex: Int,
    private val viewModel: BookAuthorViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        val message = viewModel.actionFailureMessage(error)
        viewModel.updateStateQuietly { state ->
            (state as BookAuthorUIState).copy(action = FilteredState(message))
        }
    }
}
