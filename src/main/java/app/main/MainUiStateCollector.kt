package app.main

import com.telberia.podcast.R
import com.telberia.podcast.modules.app.MainActivity
import kotlin.coroutines.Continuation

/**
 * MainActivity's collector of the main view model's state: consumes the one-shot events the
 * activity acts on (navigating to the own profile, the sign-in dialog a registration broadcast asks
 * for) and logs the others.
 */
class MainUiStateCollector(
    private val activity: MainActivity,
    private val continuation: Continuation<*>?,
) : suspend (MainViewModelUIState) -> Unit {
    override suspend fun invoke(state: MainViewModelUIState) {
        state.onNavigateToMyProfile?.consume { profileId ->
            activity.navigateToProfile(profileId, null, true)
        }
        state.onShowAuthenticationDialog?.consume {
            // With the multi-auth flow on, DispatchingLambda 0's NormeNo branch: one sign-in sheet at a time
            if (!state.isNormeNoFlowEnabled) activity.navController.navigate(R.id.multiAccountUi)
            else if (activity.supportFragmentManager.findFragmentByTag("NormeNoDialogFragment") == null) {
                app.auth.ui.LoginBottomSheet().show(activity.supportFragmentManager, "NormeNoDialogFragment")
            }
        }
        state.onAccessRevoked?.consume { AppLogger.debug("MainActivity", "access revoked") }
        state.onNeedUpdate?.consume { AppLogger.debug("MainActivity", "update needed") }
    }
}
