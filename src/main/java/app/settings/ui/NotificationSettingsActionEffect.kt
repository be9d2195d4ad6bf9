package app.settings.ui

import android.widget.Toast
import androidx.compose.runtime.State
import app.settings.NotificationSettingUIState
import com.telberia.podcast.modules.home.settings.presentation.MainNotificationsSettingsFragment
import h7.ErrorMessageState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The notification settings screen's LaunchedEffect body (FragmentComposableLambda, keyed on the UI state's
 * action): an action that carries a message (ErrorMessageState, a string resource) is shown as a toast while the
 * fragment is attached. Runs without suspending.
 */
class NotificationSettingsActionEffect(
    private val fragment: MainNotificationsSettingsFragment,
    private val uiState: State<*>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val action: Any? = (uiState.value as? NotificationSettingUIState)?.action
        if (action is ErrorMessageState && fragment.isAdded) {
            Toast.makeText(fragment.requireContext(), action.code, Toast.LENGTH_SHORT).show()
        }
        return Unit
    }
}
