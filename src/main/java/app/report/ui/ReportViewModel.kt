/*
 * Drives the reporting of one item by id: report() marks the state as sending for that id, then
 * collects ByIdUseCase's flow for it. Each value sets sent; if the flow throws, the exception's
 * message is stored instead.
 */
package app.report.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.actions.ByIdUseCase
import app.device.UserProfileRepository
import app.playlist2.PlaylistAnalytics
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

/** Reporting one item: sending, sent, or the error. */
data class ReportUiState(
    val reportedId: String? = null,
    val isSending: Boolean = false,
    val sent: Boolean = false,
    val error: String? = null,
)

class ReportViewModel(
    private val byIdUseCase: ByIdUseCase,
    private val userProfileUseCase: UserProfileRepository,
    private val playlistAnalytics: PlaylistAnalytics,
) : ViewModel() {

    private val _state = MutableStateFlow(ReportUiState())
    val state: StateFlow<ReportUiState> = _state.asStateFlow()

    /** Sends the report of the item with this id through the report repository. */
    fun report(id: String) {
        // While a report is in flight, a new id is ignored rather than queued.
        if (_state.value.isSending) return
        // Replacing the whole state drops an earlier report's sent flag and error, so the screen
        // reflects only this id.
        _state.value = ReportUiState(reportedId = id, isSending = true)
        byIdUseCase.execute(id)
            .onEach { _state.update { it.copy(isSending = false, sent = true) } }
            .catch { e -> _state.update { it.copy(isSending = false, error = e.message) } }
            .launchIn(viewModelScope)
    }
}
