package app.main

import app.events.UiEvent
import app.update.UpdateAvailability

/**
 * MainViewModel's update check result (ActionStateCollector): a required update posts the
 * need-update event the activity shows its dialog for.
 */
class UpdateAvailableReducer(
    private val availability: UpdateAvailability,
    private val viewModel: MainViewModel,
) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? =
        (state as MainViewModelUIState).copy(onNeedUpdate = UiEvent(Unit))
}
