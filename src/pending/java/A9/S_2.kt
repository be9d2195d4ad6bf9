package A9

import accountsettings.AccountSettingsUIState
import accountsettings.StateUpdater
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.bookauthor.CallbackReference
import app.bridge.UsernameUIState
import app.bridge.UsernameViewModel
import com.telberia.podcast.R
import com.telberia.podcast.modules.user.authentication.otp_authentication.username.presentation.UsernameFragment
import com.telberia.podcast.modules.user.profile.presentation.AccountSettingsFragment

/**
 * R8-merged screen content lambdas of the account fragments (fragment, which): each collects its
 * view model's state and lays out the screen.
 * 1 = UsernameFragment (usernameContent over the username state)
 * 7 = AccountSettingsFragment (the profile form)
 */
class S_2(private val fragment: Any?, private val which: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            when (which) {
                1 -> UsernameScreen(fragment as UsernameFragment)
                else -> AccountSettingsScreen(fragment as AccountSettingsFragment)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

@Composable
private fun UsernameScreen(fragment: UsernameFragment) {
    val viewModel: UsernameViewModel = fragment.viewModel
    val state by viewModel.sharedState().collectAsState()
    val username = state as? UsernameUIState ?: return
    val onUpdateUsername = A6.C_2(1, viewModel, UsernameViewModel::class.java, "onUpdateUsername", "onUpdateUsername(Ljava/lang/String;)V", 0, 23)
    val submit = CallbackReference(0, viewModel, UsernameViewModel::class.java, "onUsernameSubmit", "onUsernameSubmit()V", 0, 13)
    fragment.usernameContent(username, onUpdateUsername, submit, currentComposer, 0)
}

/**
 * The account settings form: the profile's name, last name and handle (each edit goes to the
 * form and re-checks whether saving is allowed), the public-profile switch and the photo picker
 * (the fragment's launcher; the picked image becomes the form's image).
 */
@Composable
private fun AccountSettingsScreen(fragment: AccountSettingsFragment) {
    val viewModel = fragment.viewModel
    val current by viewModel.sharedState().collectAsState()
    val state = current as? AccountSettingsUIState ?: return
    val form = state.form
    fun edit(change: (app.json.UpdateUserProfileForm) -> app.json.UpdateUserProfileForm) {
        viewModel.updateStateQuietly { s -> (s as AccountSettingsUIState).let { it.copy(form = it.form?.let(change)) } }
        viewModel.updateStateQuietly(StateUpdater(viewModel, 0))
    }
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        state.userProfile?.let { Text(it.email, style = MaterialTheme.typography.bodyMedium) }
        if (form != null) {
            OutlinedTextField(value = form.name, onValueChange = { v -> edit { it.copy(name = v) } }, singleLine = true, modifier = Modifier.fillMaxWidth())
            OutlinedTextField(value = form.lastName, onValueChange = { v -> edit { it.copy(lastName = v) } }, singleLine = true, modifier = Modifier.fillMaxWidth())
            OutlinedTextField(
                value = form.userHandle.orEmpty(),
                onValueChange = { v -> edit { it.copy(userHandle = v) } },
                label = { Text(stringResource(R.string.handle_label)) },
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("Public", Modifier.weight(1f))
                Switch(checked = form.isPublic, onCheckedChange = { v -> edit { it.copy(isPublic = v) } })
            }
            OutlinedButton(onClick = { fragment.launcher.launch("image/*") }) { Text(stringResource(R.string.cover_image_description)) }
        }
    }
}
