package y9

import android.support.v4.media.session.r_2
import app.downloads.LibraryPrinoLinUIState
import app.downloads.LibraryPrinoLinViewModel
import app.ui.mapper.combine
import h7.ContentSettings
import h7.ContentState
import h7.EmptyState
import h7.EmptyState2
import h7.ErrorMessageState
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The followed-series screen's state holder (R8 name): maps the view model's LibraryPrinoLinUIState to the one the
 * screen draws, whose load state is one of the h7 screen states (EmptyState2 while loading, ContentState once the
 * list is there, ErrorMessageState otherwise). A null action means the list came in and counts as content.
 */
internal class a_2(
    viewModel: LibraryPrinoLinViewModel,
    dispatcher: CoroutineDispatcher,
) : r_2<LibraryPrinoLinUIState, LibraryPrinoLinUIState>(viewModel, dispatcher) {
    override fun F(input: LibraryPrinoLinUIState, reuseLastOutputTransformationIfPossible: Boolean): LibraryPrinoLinUIState {
        val action = input.action
        val state = when (action) {
            null, is ContentSettings, is ContentState -> ContentState
            is EmptyState, is EmptyState2 -> EmptyState2
            is ErrorMessageState -> action
            // The view model's own failure message (ValueStateReducer 18: ResourceState.Error(commonFailureMessage)).
            is app.common.state.FilteredState -> ErrorMessageState(action.message)
            else -> ErrorMessageState(action.combine())
        }
        return input.copy(action = state)
    }
}
