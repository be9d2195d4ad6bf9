/*
 * Handles two clicks on the main settings screen. Kind 0 navigates along the profile to
 * edit-profile action. Any other kind first hands the view model a LogOutHandler, then builds a
 * chain of flows over its settingsSource, moves the upstream stages onto the repository's
 * dispatcher, wraps the result in a success transform and an error stage, and launches the chain
 * in viewModelScope.
 */
package app.settings.ui

import Ac.FetchCallbackAdapter
import Bd.ZeroArgFunction
import Ec.EpisodeActionDelegate
import Pd.ChainedFlow
import Pd.FlowSource
import Pd.FlowUtils
import Pd.TransformFlow
import Td.Dispatcher
import U9.LogOutHandler
import V3.ComposeUiUtils
import androidx.lifecycle.viewModelScope
import com.telberia.podcast.R
import com.telberia.podcast.modules.home.settings.presentation.MainSettingsFragment
import navigation.NavDirectionsHolder

class SettingsClickAction(private val fragment: MainSettingsFragment, private val kind: Int) : ZeroArgFunction<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> {
                val destinationsHolder = NavDirectionsHolder(R.id.action_profile_to_editProfile)
                ComposeUiUtils.navigateIfPresent(destinationsHolder, fragment)
                return
            }

            else -> {
                val viewModelLazy = fragment.viewModelLazy
                val viewModel = viewModelLazy.value
                val settingsViewModel = viewModel as UserSettingsViewModel

                with(settingsViewModel) {
                    // handle runs before any flow is built, so its effect comes ahead of every
                    // emission of the chain below.
                    handle(LogOutHandler(24))

                    val repository = settingsSource

                    val applyUserSettings = EpisodeActionDelegate(repository, null)
                    val userSettingsFlow = FlowSource(applyUserSettings)

                    val logoutActionFlow = FetchCallbackAdapter(repository, null, 7)
                    // The dispatcher cast throws if settingsSource exposes a dispatcher of another
                    // type.
                    val logoutFlow = FlowUtils.flowOn(ChainedFlow(userSettingsFlow, logoutActionFlow), repository.dispatcher as Dispatcher)

                    val successTransform = app.settings.ui.LogOutHandler(settingsViewModel, null)
                    // The stages nest in a fixed order: the success transform wraps logoutFlow,
                    // and the error stage wraps the success stage, which makes the error stage the
                    // outermost layer.
                    val onSuccessFlow = TransformFlow(logoutFlow, successTransform, 1)

                    val errorTransform = ErrorLogger(settingsViewModel, null, 2)
                    val onSuccessErrorFlow = ChainedFlow(onSuccessFlow, errorTransform)

                    // The chain runs in viewModelScope, which is cancelled when the view model is
                    // cleared, not when the fragment's view goes away.
                    FlowUtils.launchIn(onSuccessErrorFlow, viewModelScope)
                }
            }
        }
    }
}
