package app.bookauthor

import app.common.state.FilteredState
import kotlin.coroutines.Continuation

/**
 * The onEach step of the author screen's books flow (Pd.f0_2, kind 1): each time the books and their
 * playback states come through again, an error shown by an earlier failed load is cleared. The continuation argument of the lowered call is not kept.
 */
class BooksErrorLambda(
    private val viewModel: BookAuthorViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        viewModel.updateStateQuietly { state ->
            val current = state as BookAuthorUIState
            if (current.action is FilteredState) current.copy(action = null) else current
        }
    }
}
