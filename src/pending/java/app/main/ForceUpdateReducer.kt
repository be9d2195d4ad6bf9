/*
 * Builds the force-update state change and the analytics logger that goes with it.
 * ForceUpdateReducer sets onNeedUpdate to a UiEvent that holds the update info together with a
 * ForceUpdateViewLogger. When that logger is invoked, it logs a view_force_update event through
 * the view model's analytics helper.
 */
package app.main

import analytics2.AnalyticsEvent
import app.events.UiEvent
import app.update.UpdateAvailability

class ForceUpdateReducer(
    private val params: UpdateAvailability,
    private val viewModel: MainViewModel,
) : (MainViewModelUIState) -> MainViewModelUIState {
    override fun invoke(state: MainViewModelUIState): MainViewModelUIState {
        return state.copy(
            onNeedUpdate = UiEvent(
                ForceUpdateViewLogger(viewModel, params),
                params.updateInfo
            )
        )
    }
}

/**
 * Logs that the force update screen was shown.
 */
class ForceUpdateViewLogger(
    private val viewModel: MainViewModel,
    private val params: UpdateAvailability,
) : (Long) -> Unit {
    override fun invoke(time: Long) {
        val analyticsHelper = viewModel.analyticsHelper
        val updateInfo = params.updateInfo
        // isMandatory picks the update_type value. The other entries hold the target version code,
        // the running version code and a fixed version name.
        val updateType = if (updateInfo.isMandatory) "mandatory" else "optional"
        val eventParams = mapOf(
            "update_type" to updateType,
            "target_version_code" to updateInfo.targetVersionCode,
            "current_version_code" to analyticsHelper.versionChecker.currentVersionCode(),
            "current_version_name" to "2.2.1",
        )
        analyticsHelper.analytics.tracker.logEvent(AnalyticsEvent("view_force_update", eventParams))
    }
}
