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
        state.onShowAuthenticationDialog?.consume { activity.navController.navigate(R.id.multiAccountUi) }
        state.onAccessRevoked?.consume { AppLogger.debug("MainActivity", "access revoked") }
        state.onNeedUpdate?.consume { AppLogger.debug("MainActivity", "update needed") }
    }
}
