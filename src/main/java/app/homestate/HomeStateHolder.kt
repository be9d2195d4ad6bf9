package app.homestate

import kotlinx.coroutines.flow.StateFlow

/** A view model that publishes the home state. */
interface HomeStateHolder {
    val uiState: StateFlow<HomeState>
}
