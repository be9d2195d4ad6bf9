package A9

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.telberia.podcast.modules.user.authentication.otp_authentication.username.presentation.UsernameFragment
import com.telberia.podcast.modules.user.profile.presentation.AccountSettingsFragment

/**
 * R8-merged root content of a fragment's ComposeView (setContent): each collects its view model's state and draws
 * the screen with it.
 * 1 = UsernameFragment: the username screen (app.bridge.ScreenContentLambda kind 0);
 * 7 = AccountSettingsFragment: its save action (app.details.compose.ScreenSlotLambda kind 8) over the collected state;
 *     the profile form (com.bumptech.glide.HomeScreenContent over an AccountSettingsUIModel) waits for the view
 *     model's UI model mapping.
 */
class S_2(
    @JvmField val fragment: Any,
    @JvmField val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val body: @Composable () -> Unit = {
            when (kind) {
                1 -> {
                    val screen = fragment as UsernameFragment
                    val state = screen.viewModel.state.collectAsState().value
                    app.bridge.ScreenContentLambda(0, screen, state).invoke(currentComposer, 0)
                }
                else -> {
                    val screen = fragment as AccountSettingsFragment
                    val state = screen.viewModel.state.collectAsState().value
                    Box(Modifier.fillMaxSize()) {
                        app.details.compose.ScreenSlotLambda(8, state, screen).invoke(this, currentComposer, 0)
                    }
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
