package app.refresh

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Publishes the refresh state the detail screens collect. */
class RefreshViewModel : ViewModel() {
    private val refreshState = MutableStateFlow(RefreshState())

    fun state(): StateFlow<RefreshState> = refreshState.asStateFlow()
}
