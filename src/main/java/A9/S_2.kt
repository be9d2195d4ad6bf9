package A9

import accountsettings.AccountSettingsUIState
import accountsettings.action
import accountsettings.fieldEdit
import accountsettings.pickImageAction
import accountsettings.toUiModel
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.events.UiEvent
import app.profile.ui.AccountSettingsClickHandler
import com.telberia.podcast.modules.user.authentication.otp_authentication.username.presentation.UsernameFragment
import com.telberia.podcast.modules.user.profile.presentation.AccountSettingsFragment

/**
 * R8-merged root content of a fragment's ComposeView (setContent): each collects its view model's state and draws
 * the screen with it.
 * 1 = UsernameFragment: the username screen (app.bridge.ScreenContentLambda kind 0), laid out in a column;
 * 7 = AccountSettingsFragment: its save action (app.details.compose.ScreenSlotLambda kind 8) over the collected state,
 *     then the profile form (com.bumptech.glide.ContentStateView over the state's AccountSettingsUIModel, its field
 *     edits and the view model's actions: accountsettings.AccountSettingsScreenParts); its redirect (the account was
 *     deleted) restarts the app (AccountSettingsClickHandler 0).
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
                    // in a column: the step's error message stands above its title rather than over it
                    Column { app.bridge.ScreenContentLambda(0, screen, state).invoke(currentComposer, 0) }
                }
                else -> {
                    val screen = fragment as AccountSettingsFragment
                    val state = screen.viewModel.state.collectAsState().value
                    val viewModel = screen.viewModel
                    // the account is gone (deleted): the app starts again, signed out
                    (state as AccountSettingsUIState).redirect?.let { event ->
                        LaunchedEffect(event) { (event as UiEvent<Unit>).consume(AccountSettingsClickHandler(screen, 0)) }
                    }
                    Column(Modifier.fillMaxSize()) {
                        Box(Modifier.fillMaxWidth()) {
                            app.details.compose.ScreenSlotLambda(8, state, screen).invoke(this, currentComposer, 0)
                        }
                        Box(Modifier.weight(1f)) {
                            com.bumptech.glide.ContentStateView(
                                (state as AccountSettingsUIState).toUiModel(), viewModel.action(23, "refreshProfile"),
                                viewModel.fieldEdit(26), viewModel.fieldEdit(28), viewModel.fieldEdit(29),
                                viewModel.action(22, "loadProfile"), viewModel.action(25, "onDeleteConfirmed"),
                                viewModel.action(24, "onDeleteClicked"), screen.pickImageAction(), currentComposer, 0,
                            )
                        }
                    }
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
