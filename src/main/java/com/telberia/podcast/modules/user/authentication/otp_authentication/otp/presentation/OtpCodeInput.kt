/*
 * A centred, single-line text field for the one-time code. It hands each cleaned edit to the
 * caller, which owns the code value shown.
 */
package com.telberia.podcast.modules.user.authentication.otp_authentication.otp.presentation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign

/** The OTP code field: digits only (at most [length]); the keyboard's Done runs [onDone]. */
@Composable
internal fun OtpCodeInput(code: String, onCodeChange: (String) -> Unit, onDone: () -> Unit, length: Int = 6) {
    // Each edit is cleaned before it reaches onCodeChange: non-digits are dropped, then the rest
    // is cut to length. For example, pasting 12-34 567 with length 6 gives 123456. Rejected
    // characters never appear, because the field shows the caller's code.
    OutlinedTextField(
        value = code,
        onValueChange = { value -> onCodeChange(value.filter { it.isDigit() }.take(length)) },
        modifier = Modifier.fillMaxWidth(),
        singleLine = true,
        textStyle = TextStyle(textAlign = TextAlign.Center),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { onDone() }),
    )
}
