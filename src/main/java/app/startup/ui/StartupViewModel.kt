package app.startup.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.startup.RunnerStatus
import app.startup.StartupRunner
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

/**
 * Runs the app's start (StartupRunner) once, when the view model is created, and exposes its
 * progress: the status of each start-up step by id, and whether the start finished.
 */
class StartupViewModel(
    private val startupRunner: StartupRunner,
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {
    data class UiState(val steps: Map<String, RunnerStatus> = emptyMap(), val finished: Boolean = false)

    private val _state = MutableStateFlow(UiState())
    val state: StateFlow<UiState> = _state.asStateFlow()

    init {
        startupRunner()
            .onEach { (id, status) -> _state.value = _state.value.copy(steps = _state.value.steps + (id to status)) }
            .catch { }
            .onCompletion { _state.value = _state.value.copy(finished = true) }
            .flowOn(ioDispatcher)
            .launchIn(viewModelScope)
    }
}
