/*
 * Renders a change-password form in Compose inside a fragment and passes each field edit to the
 * fragment's ChangePasswordViewModel. The view model's state supplies every displayed value: the
 * three passwords, the shared error flag, an optional error message, a loading spinner, a one-shot
 * toast and whether the Next button is enabled. The Next button and the keyboard Done action on
 * the confirm field share one callback. That callback navigates to the OTP screen only when the
 * view model's three checks all pass.
 */
package com.telberia.podcast.modules.user.profile.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.telberia.podcast.R
import base.BaseFragment
import com.telberia.podcast.modules.user.profile.presentation.PrimaryButton as Button
import com.telberia.podcast.modules.user.profile.presentation.PasswordField
import app.ui.components.screenPadding
import com.telberia.podcast.modules.user.profile.presentation.ChangePasswordState
import com.telberia.podcast.modules.user.profile.presentation.ChangePasswordViewModel

class ChangePasswordFragment : BaseFragment(20) {
    /**
     * Created through viewModels(), so it is scoped to this fragment and survives configuration
     * changes, while the ComposeView below is rebuilt.
     */
    val viewModel: ChangePasswordViewModel by viewModels()

    /**
     * No XML layout is inflated; the returned ComposeView holds the whole UI.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            ChangePasswordScreen(
                onBack = {
                    if (viewModel.shouldNext() && viewModel.isValidState() && viewModel.isFormatValid) {
                        findNavController().navigate(R.id.OtpScreen)
                    }
                },
                onCurrentChange = {
                    viewModel.currentPassword = it
                },
                onNewChange = {
                    viewModel.isFormatValid = false
                    viewModel.newPassword = it
                },
                onConfirmChange = {
                    viewModel.confirmPassword = it
                },
                state = viewModel.state
            )
        }
    }

    /**
     * The screen holds no password text of its own. Every field shows the value from state and
     * reports edits upward, so what appears on screen depends on the view model updating state.
     */
    @Composable
    private fun ChangePasswordScreen(
        onBack: () -> Unit,
        onCurrentChange: (String) -> Unit,
        onNewChange: (String) -> Unit,
        onConfirmChange: (String) -> Unit,
        state: ChangePasswordState
    ) {
        // These visibility toggles use remember rather than rememberSaveable, so they reset to
        // hidden whenever the fragment's view is recreated.
        var currentPassVisible by remember { mutableStateOf(false) }
        var newPassVisible by remember { mutableStateOf(false) }
        var confirmPassVisible by remember { mutableStateOf(false) }
        val focusManager = LocalFocusManager.current

        Box(
            modifier = Modifier
                .fillMaxSize()
                .screenPadding()
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter)
            ) {
                // All three fields take the same state.hasError, so one error marks every field at
                // once.
                PasswordField(
                    modifier = Modifier.fillMaxWidth(),
                    value = state.currentPassword,
                    onValueChange = onCurrentChange,
                    placeholderRes = R.string.label_current_password_profile,
                    passwordVisible = currentPassVisible,
                    hasError = state.hasError,
                    onIconPress = { currentPassVisible = !currentPassVisible })
                PasswordField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    value = state.newPassword,
                    onValueChange = onNewChange,
                    placeholderRes = R.string.label_new_password_profile,
                    passwordVisible = newPassVisible,
                    hasError = state.hasError,
                    helperTextRes = R.string.hint_password_format,
                    onIconPress = { newPassVisible = !newPassVisible }
                )
                // onDone is wired to onBack, so pressing Done on the keyboard runs the same checks
                // as the Next button.
                PasswordField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    value = state.confirmPassword,
                    onValueChange = onConfirmChange,
                    placeholderRes = R.string.label_confirm_password_profile,
                    passwordVisible = confirmPassVisible,
                    hasError = state.hasError,
                    helperTextRes = R.string.hint_confirm_password,
                    onIconPress = { confirmPassVisible = !confirmPassVisible },
                    onDone = onBack
                )

                // When errorResId is null, no message row is shown.
                state.errorResId?.let {
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp),
                        text = stringResource(id = it),
                        color = MaterialTheme.colorScheme.error,
                    )
                }

                if (state.loading) {
                    CircularProgressIndicator(
                        modifier = Modifier.align(Alignment.CenterHorizontally).padding(top = 16.dp),
                        color = MaterialTheme.colorScheme.secondary,
                    )
                }

                val context = LocalContext.current
                val toastResId = state.toastResId
                // The effect is keyed on the resource id. It runs again only when the id changes,
                // so the same id set twice in a row shows one toast, and null shows none.
                LaunchedEffect(toastResId) {
                    toastResId?.let { Toast.makeText(context, it, Toast.LENGTH_LONG).show() }
                }
            }

            // The button is sized to 80% of the width and pinned to the bottom of the Box,
            // separate from the top-aligned column. Its enabled flag comes only from
            // state.enabled, not from the checks in onBack.
            Button(
                onClick = onBack,
                title = stringResource(R.string.btn_next),
                enabled = state.enabled,
                modifier = Modifier
                    .fillMaxWidth(0.8f)
                    .align(Alignment.BottomCenter)
            )
        }
    }
}
