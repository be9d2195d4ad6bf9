/*
 * Drives the one-time-code step: onCreateView builds a ComposeView that collects the view model's
 * state and timer text and hands them to OtpContent. OtpEffects starts the view model with the
 * phone number read from the nav-graph-scoped MainViewModel. User actions flow back as function
 * references to resendCode, verifyCode and onCodeChange. Once state reports isVerified, a one-shot
 * effect invokes a PremiumActionReference that names navigateToUsernameFragment.
 */
package com.telberia.podcast.modules.user.authentication.otp_authentication.otp.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.b_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import base.BaseFragment
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.telberia.podcast.R
import components.ErrorMessage
import components.clickableIf
import dagger.hilt.android.AndroidEntryPoint
import kotlin.reflect.KFunction0
import onboarding.MainViewModel
import app.otp.OtpViewModel
import otpstate.OtpFragmentState
import theme.body
import theme.emphasized
import theme.headline
import theme.primaryText
import theme.secondaryText

/**
 * OTP verification step of the authentication flow, rendered with Compose.
 */
@AndroidEntryPoint
class OtpFragment : BaseFragment(31) {
    /**
     * Scoped to this fragment, so its state and timer are kept apart from the shared MainViewModel
     * below.
     */
    val viewModel: OtpViewModel by viewModels()
    /**
     * Taken from the back stack entry of otp_authentication_nav_graph, so fragments in that graph
     * share one instance. Reading it throws if that graph is not on the back stack.
     */
    private val mainViewModel: MainViewModel by hiltNavGraphViewModels(R.id.otp_authentication_nav_graph)

    /**
     * Holds no state of its own. Everything it shows comes from state and the two timer
     * parameters, and every action goes back out through the callbacks.
     */
    @Composable
    fun OtpContent(
        state: OtpFragmentState,
        showTimer: Boolean,
        timerText: String,
        onResend: KFunction0<Unit>,
        onVerify: KFunction0<Unit>,
        onCodeChange: (String) -> Unit
    ) {
        // A null errorRes means there is no error, and nothing is drawn. Otherwise, the value
        // b_2.z returns is shown above the column, outside its 20 dp spacing.
        val errorMessage = state.errorRes?.let { b_2.z(it) }
        if (errorMessage != null) {
            ErrorMessage(errorMessage)
        }
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(2131952778),
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.primaryText(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headline().emphasized()
            )
            Text(
                text = state.subtitle,
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.secondaryText(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body()
            )
            // The code input is always laid out left-to-right.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                // The shown code comes from state.code and edits go out through onCodeChange, so
                // the view model owns the value. Finishing input calls onVerify through a lambda.
                OtpCodeInput(
                    code = state.code,
                    onCodeChange = onCodeChange,
                    onDone = { onVerify() }
                )
            }
            // While isLoading is true, the spinner replaces the whole resend row, so neither the
            // resend link nor the timer is on screen.
            if (state.isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(18.dp)
                        .align(Alignment.CenterHorizontally),
                    color = MaterialTheme.colorScheme.primary
                )
            } else {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The click guard and the colour both follow isResendEnabled, so a disabled
                    // link also looks dimmed in secondary text.
                    Text(
                        text = stringResource(2131951694),
                        modifier = Modifier.clickableIf(state.isResendEnabled) { onResend() },
                        color = if (state.isResendEnabled) {
                            MaterialTheme.colorScheme.primaryText()
                        } else {
                            MaterialTheme.colorScheme.secondaryText()
                        },
                        style = MaterialTheme.typography.body()
                    )
                    // showTimer is timerText.isNotEmpty(), so an empty string hides this text. Any
                    // other value is passed as the single format argument.
                    if (showTimer) {
                        Text(
                            text = stringResource(2131952077, timerText),
                            color = MaterialTheme.colorScheme.secondaryText(),
                            style = MaterialTheme.typography.body()
                        )
                    }
                }
            }
        }
    }

    @Composable
    fun OtpEffects(phoneNumber: String) {
        // Keyed on Unit, so it runs once when this composition first enters and does not restart
        // if phoneNumber changes. A new ComposeView from a later onCreateView runs it again.
        LaunchedEffect(Unit) {
            viewModel.onStart(phoneNumber)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            // collectAsState recomposes the content on every new value of state or timerText,
            // which is how loading, errors and the verified flag reach the screen.
            val state by viewModel.state.collectAsState()
            val timerText by viewModel.timerText.collectAsState()
            // Read on every recomposition, but because of the Unit key only the value present on
            // the first pass reaches onStart.
            OtpEffects(mainViewModel.phoneNumber)
            // A verified code goes on to the username step (PremiumActionReference 11).
            if (state.isVerified) LaunchedEffect(Unit) { app.premium2.PremiumActionReference(0, this@OtpFragment, OtpFragment::class.java, "navigateToUsernameFragment", "navigateToUsernameFragment()V", 0, 11).invoke() }
            // onResend and onVerify are typed KFunction0<Unit>, so they take bound references like
            // viewModel::resendCode but not plain lambdas.
            OtpContent(
                state = state,
                showTimer = timerText.isNotEmpty(),
                timerText = timerText,
                onResend = viewModel::resendCode,
                onVerify = viewModel::verifyCode,
                onCodeChange = viewModel::onCodeChange
            )
        }
    }
}
