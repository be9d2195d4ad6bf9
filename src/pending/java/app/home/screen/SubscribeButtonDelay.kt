package app.home.screen

import app.featureflags.Feature
import kotlinx.coroutines.delay

/**
 * Handles the progressive reveal logic for the subscribe button.
 *
 * @property viewModel The HomeViewModel instance.
 */
class SubscribeButtonDelay(
    private val viewModel: HomeViewModel
) {
    suspend fun run() {
        val profile = (viewModel.currentState()).profile
        val isSubscribed = profile != null && profile.isSubscribed
        val isFeatureEnabled = viewModel.featureFlags.provider.isEnabled(Feature.ShowSubscribeButtonHomeScreen)
        
        // Subscribed users, or a disabled flag, get step 0 only and skip the delayed reveal.
        if (isSubscribed || !isFeatureEnabled) {
            viewModel.updateState(SubscribeButtonUpdate(viewModel, 0))
            return
        }
        // Step 2 follows after 500 ms. Cancellation during the delay leaves state at step 1.
        viewModel.updateState(SubscribeButtonUpdate(viewModel, 1))
        // Wait 500ms before the final reveal step
        delay(500L)
        viewModel.updateState(SubscribeButtonUpdate(viewModel, 2))
    }
}
