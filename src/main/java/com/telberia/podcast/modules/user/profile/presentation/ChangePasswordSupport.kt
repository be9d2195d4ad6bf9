package com.telberia.podcast.modules.user.profile.presentation

import androidx.annotation.StringRes
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button as MaterialButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.lifecycle.ViewModel
import com.telberia.podcast.R

/**
 * The change-password form: the three fields, whether they are marked as wrong, the message of
 * the last check (a string resource), whether a request runs, a one-time toast and whether the
 * Next button may be pressed.
 */
data class ChangePasswordState(
    val currentPassword: String = "",
    val newPassword: String = "",
    val confirmPassword: String = "",
    val hasError: Boolean = false,
    @StringRes val errorResId: Int? = null,
    val loading: Boolean = false,
    @StringRes val toastResId: Int? = null,
    val enabled: Boolean = false,
)

/**
 * Holds the change-password form. Next is enabled once all three fields are filled; the form is
 * valid when the new password has at least [MIN_LENGTH] characters and the confirmation matches
 * it (the code step that follows confirms the change).
 */
class ChangePasswordViewModel : ViewModel() {
    var state: ChangePasswordState by mutableStateOf(ChangePasswordState())
        private set

    /** Whether the new password passed the format check since it was last edited. */
    var isFormatValid: Boolean = false

    var currentPassword: String
        get() = state.currentPassword
        set(value) = edit(state.copy(currentPassword = value))

    var newPassword: String
        get() = state.newPassword
        set(value) = edit(state.copy(newPassword = value))

    var confirmPassword: String
        get() = state.confirmPassword
        set(value) = edit(state.copy(confirmPassword = value))

    private fun edit(next: ChangePasswordState) {
        state = next.copy(hasError = false, errorResId = null, enabled = filled(next))
    }

    private fun filled(form: ChangePasswordState): Boolean =
        form.currentPassword.isNotEmpty() && form.newPassword.isNotEmpty() && form.confirmPassword.isNotEmpty()

    /** Whether every field is filled. */
    fun shouldNext(): Boolean = filled(state)

    /** Checks the new password's format and the confirmation; a failed check marks the form with its message. */
    fun isValidState(): Boolean {
        isFormatValid = state.newPassword.length >= MIN_LENGTH
        val error =
            when {
                !isFormatValid -> R.string.hint_password_format
                state.newPassword != state.confirmPassword -> R.string.hint_confirm_password
                else -> null
            }
        state = state.copy(hasError = error != null, errorResId = error)
        return error == null
    }

    private companion object {
        const val MIN_LENGTH = 8
    }
}

/** A password field: [placeholderRes] as its label, an eye button calling [onIconPress], [helperTextRes] under it. */
@Composable
fun PasswordField(
    modifier: Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    @StringRes placeholderRes: Int,
    passwordVisible: Boolean,
    hasError: Boolean,
    @StringRes helperTextRes: Int? = null,
    onIconPress: () -> Unit,
    onDone: (() -> Unit)? = null,
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        label = { Text(stringResource(placeholderRes)) },
        isError = hasError,
        singleLine = true,
        visualTransformation = if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = if (onDone != null) ImeAction.Done else ImeAction.Next),
        keyboardActions = KeyboardActions(onDone = { onDone?.invoke() }),
        trailingIcon = { TextButton(onClick = onIconPress) { Text(if (passwordVisible) "Hide" else "Show") } },
        supportingText = helperTextRes?.let { res -> { Text(stringResource(res), style = MaterialTheme.typography.bodySmall) } },
    )
}

/** The screens' primary button with a text [title]. */
@Composable
fun PrimaryButton(onClick: () -> Unit, title: String, enabled: Boolean, modifier: Modifier = Modifier) {
    MaterialButton(onClick = onClick, enabled = enabled, modifier = modifier) { Text(title) }
}
