/*
 * Shows the email sign-in screen as Compose inside a Hilt fragment, driven by two view models:
 * EmailViewModel for the address and OtpViewModel for the one-time code. onCreateView collects
 * both states plus the resend timer and hands them, with each model's handlers, to
 * EmailScreenContent. An error in the email state is shown as a snackbar and then cleared.
 * EmailContent lays out the headline, description and address field, with a clear button placed by
 * layout direction.
 */
package com.telberia.podcast.modules.user.authentication.otp_authentication.email.presentation

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.telberia.podcast.modules.user.authentication.otp_authentication.email.presentation.EmailTextField as m
import base.BaseFragment
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.telberia.podcast.R
import dagger.hilt.android.AndroidEntryPoint
import app.screens2.EmailViewModel
import app.screens2.EmailUiState as EmailState
import app.otp.OtpViewModel
import theme.body
import theme.emphasized
import theme.headline
import theme.primaryText
import theme.secondaryText
import com.telberia.podcast.modules.user.authentication.otp_authentication.email.presentation.ShowMessage

@AndroidEntryPoint
class EmailFragment : BaseFragment(30) {

    /**
     * Fragment-scoped, so the email state lasts as long as this fragment.
     */
    private val viewModel: EmailViewModel by viewModels()
    /**
     * Scoped to the authentication_graph back-stack entry, so every fragment in that graph that
     * asks for it gets the same instance, and the code state outlives this fragment while the
     * graph stays on the back stack.
     */
    private val otpViewModel: OtpViewModel by hiltNavGraphViewModels(R.id.authentication_graph)

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            // collectAsState collects for as long as the composition lives, whatever the lifecycle
            // state.
            val state by viewModel.emailState.collectAsState()
            val otpState by otpViewModel.otpState.collectAsState()
            val resendTimer by otpViewModel.resendTimer.collectAsState()
            // Remembered so the same host survives recompositions.
            val snackbarHostState = remember { SnackbarHostState() }

            LaunchedEffect(state.error) {

                state.error?.let {
                    snackbarHostState.showSnackbar(it)
                    // Runs only after showSnackbar returns; if state.error changes first, the
                    // effect is cancelled and restarted with the new message, so clearError is
                    // skipped for the old one.
                    viewModel.clearError()
                }

            }
            // Email callbacks go to viewModel and code callbacks to otpViewModel; onOtpResetState
            // maps to otpViewModel.clearError.
            EmailScreenContent(

                emailOtpVerificationState = otpState,

                emailState = state,
                onEmailChange = viewModel::onEmailChange,
                onSubmit = viewModel::onEmailSubmit,
                onResendOtp = viewModel::onResendOtp,
                onCanselOtp = viewModel::onCancelOtp,
                onReset = viewModel::onResetState,
                onDismissError = viewModel::onDismissError,

                otpResendTimer = resendTimer,
                onOtpResetState = otpViewModel::clearError,
                onOtpChanged = otpViewModel::onOtpChanged,
                onVerifyOtp = otpViewModel::onVerifyOtpCode,
                onResend = otpViewModel::resendOtp

            )

        }
    }

    @Composable
    fun EmailContent(state: EmailState, onDone: () -> Unit, onEmailChange: (String) -> Unit) {
        val email = state.email
        // Rebuilt whenever email changes; a null or blank address keeps the clear button out of
        // both icon slots.
        val hasInput = remember(email) { mutableStateOf(!email.isNullOrBlank()) }

        // Clears the typed address
        val clearButton: @Composable () -> Unit = {
            IconButton(onClick = { onEmailChange("") }) {
                Icon(imageVector = Icons.Default.Clear, contentDescription = null)
            }
        }

        // Shown on each composition while message is non-null.
        state.message?.let { ShowMessage(it) }

        Column(modifier = Modifier.fillMaxSize()) {
            Text(
                text = stringResource(R.string.enter_your_email_ggb),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = MaterialTheme.colorScheme.primaryText,
                style = MaterialTheme.typography.headline.emphasized()
            )

            Text(
                text = stringResource(R.string.enter_your_email_desc),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 16.dp, bottom = 20.dp),
                color = MaterialTheme.colorScheme.secondaryText,
                style = MaterialTheme.typography.body
            )

            // Clipping to CircleShape gives the field fully rounded ends.
            Box(modifier = Modifier.clip(CircleShape)) {
                // Compose draws the leading slot on the right in RTL, so the button goes in
                // leading there and in trailing for LTR; the direction is one or the other, so at
                // most one slot gets it.
                val layoutDirection = LocalLayoutDirection.current

                // The clear button always sits on the right-hand side
                m(
                    value = state.email,
                    onValueChange = onEmailChange,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                    error = state.error,
                    placeholderRes = 2131952525,
                    singleLine = true,
                    onDone = onDone,
                    leadingIcon = if (layoutDirection == LayoutDirection.Rtl && hasInput.value) clearButton else null,
                    trailingIcon = if (layoutDirection == LayoutDirection.Ltr && hasInput.value) clearButton else null
                )
            }
        }
    }
}
