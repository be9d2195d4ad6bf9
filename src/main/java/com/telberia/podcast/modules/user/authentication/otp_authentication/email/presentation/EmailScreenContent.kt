package com.telberia.podcast.modules.user.authentication.otp_authentication.email.presentation

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.FragmentManager
import app.ui.compose4.LambdaDispatcher
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.common.state.Loading
import app.screens2.EmailUiState
import com.telberia.podcast.R
import otpstate.OtpFragmentState
import theme.primaryText
import theme.mutedColor

/**
 * The email sign-in screen: the address step; once the address is accepted (the check mailed a
 * code), the app's own action (LambdaDispatcher 25: EmailToOtpAction) opens the code step
 * (OtpFragment) with the address. The code-step parameters are those EmailFragment hands over.
 */
@Composable
fun EmailScreenContent(
    emailOtpVerificationState: OtpFragmentState,
    emailState: EmailUiState,
    onEmailChange: (String) -> Unit,
    onSubmit: () -> Unit,
    onResendOtp: () -> Unit,
    onCanselOtp: () -> Unit,
    onReset: () -> Unit,
    onDismissError: () -> Unit,
    otpResendTimer: String,
    onOtpResetState: () -> Unit,
    onOtpChanged: (String) -> Unit,
    onVerifyOtp: () -> Unit,
    onResend: () -> Unit,
) {
    val fragment = FragmentManager.findFragment<EmailFragment>(LocalView.current)
    LaunchedEffect(emailState.redirectToConfirmEmail) {
        emailState.redirectToConfirmEmail?.consume { LambdaDispatcher(25, fragment, emailState).invoke(it) }
    }
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The first commit's email step (EmailFragment.EmailContent): its title, its description and the field (hint, Next key, clear button).
        androidx.compose.foundation.layout.Box(Modifier.weight(1f, fill = false)) { fragment.EmailContent(emailState, onSubmit, onEmailChange) }
        if (emailState.checkEmailAction == Loading) {
            CircularProgressIndicator()
        } else {
            Button(onClick = onSubmit, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.continue_word))
            }
        }
        if (emailState.error != null) {
            TextButton(onClick = onDismissError) { Text(stringResource(android.R.string.ok)) }
        }
    }
}

/**
 * The app's rounded text field of the sign-in steps: [placeholderRes] while empty, [error] under
 * it, the keyboard's done action calls [onDone].
 */
@Composable
fun EmailTextField(
    value: String?,
    onValueChange: (String) -> Unit,
    keyboardOptions: KeyboardOptions,
    error: String?,
    placeholderRes: Int,
    singleLine: Boolean,
    onDone: () -> Unit,
    leadingIcon: (@Composable () -> Unit)?,
    trailingIcon: (@Composable () -> Unit)?,
) {
    OutlinedTextField(
        value = value.orEmpty(),
        onValueChange = onValueChange,
        placeholder = { Text(stringResource(placeholderRes)) },
        keyboardOptions = keyboardOptions,
        keyboardActions = KeyboardActions(onDone = { onDone() }, onNext = { onDone() }),
        singleLine = singleLine,
        isError = error != null,
        supportingText = error?.let { message -> { Text(message) } },
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        // the typed text in the page's text colour (AppColors.mainText: dark by day, light at night), the hint in its muted one, as the first commit's search field passes its hint
        colors = OutlinedTextFieldDefaults.colors(focusedTextColor = MaterialTheme.colorScheme.primaryText, unfocusedTextColor = MaterialTheme.colorScheme.primaryText,
            focusedPlaceholderColor = MaterialTheme.colorScheme.mutedColor, unfocusedPlaceholderColor = MaterialTheme.colorScheme.mutedColor),
        modifier = Modifier.fillMaxWidth(),
    )
}

/** A note of the sign-in steps, shown as a toast once each time a new one comes in, as the first commit's ShowMessage calls show theirs (SharedUtils.ShowMessage). */
@Composable
fun ShowMessage(message: String) {
    val context = LocalContext.current
    LaunchedEffect(message) { Toast.makeText(context, message, Toast.LENGTH_SHORT).show() }
}
